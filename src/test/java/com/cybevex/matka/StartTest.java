/*
 * Drives the first screens under Robolectric against ApiServer and checks which screen each one
 * starts next. Splash is built either with no stored user or with one stored by Harness.signedIn,
 * and its started activity is read only after the get_wallet.php request is logged. The language
 * screen must refuse to continue until a language is tapped, then save it and open phone
 * verification.
 */
package com.cybevex.matka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cybevex.matka.Activity.MainActivity;
import com.cybevex.matka.Activity.Splash;
import com.cybevex.matka.Activity.VerifyPhone;
import com.cybevex.matka.Activity.language.LanguageSelectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

/** J1 start: Splash asks get_wallet.php and routes; J2 the first-run language choice. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        // Sets up ApiServer before each test; the returned state is not kept because these tests
        // only read the request log and started intents.
        Harness.server();
    }

    private static Intent startFromSplash() throws InterruptedException {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // The condition needs both the logged get_wallet.php request and a started activity, so
        // routing is read only after Splash has asked the server; peek leaves the intent queued
        // for the next line to take.
        Harness.await(() -> ApiServer.lastRequest("get_wallet.php") != null && shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void freshInstallOpensLanguageSelection() throws Exception {
        assertEquals(LanguageSelectionActivity.class.getName(), startFromSplash().getComponent().getClassName());
    }

    @Test
    public void storedMobileOpensHome() throws Exception {
        Harness.signedIn("9876543210", 500);
        // With a stored mobile and a 500-point wallet, Splash routes straight to MainActivity
        // instead of language selection.
        assertEquals(MainActivity.class.getName(), startFromSplash().getComponent().getClassName());
    }

    @Test
    public void chosenLanguageIsSavedAndVerifyPhoneOpens() {
        LanguageSelectionActivity screen = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        // Continue before any choice must only toast; the null check shows no screen was opened.
        screen.findViewById(R.id.continueHome).performClick();
        assertEquals("Please select a language", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // After tapping Hindi, continue opens VerifyPhone and the choice is saved as "hi" under
        // the key language in the AttendyPrefs file.
        screen.findViewById(R.id.lang_hindi).performClick();
        screen.findViewById(R.id.continueHome).performClick();
        assertEquals(VerifyPhone.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("hi", RuntimeEnvironment.getApplication().getSharedPreferences("AttendyPrefs", 0).getString("language", null));
    }
}
