package com.cybevex.matka;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.wrap.TaggedWrapper;
import stubserver.ApiServer;
import stubserver.ApiState;

/** Starts the stand-in API server with fresh state, and waits for the app's requests to come back. */
public final class Harness {

    private Harness() {
    }

    /** The stand-in server, running, with its starting data; the app's singletons forgotten. */
    public static ApiState server() throws Exception {
        // The log is emptied so that each test counts only its own requests, as HomeTest.requests
        // does.
        ApiServer.start();
        ApiServer.STATE.reset();
        ApiServer.LOG.clear();
        // Cleared so the app builds its shared instance again for this test's application, rather
        // than keeping one from an earlier test.
        TaggedWrapper.instance = null;
        return ApiServer.STATE;
    }

    /**
     * A user the server knows (password "secret1", m-pin "1234") and that the app has signed in, as sign-up or login
     * leaves it: prefs "matka" hold mobile, login, name, session and wallet; the server knows that session.
     */
    public static ApiState.User signedIn(String phone, int wallet) {
        ApiState.User user = ApiServer.STATE.addUser(phone, "Test User", "secret1", "1234", wallet);
        // The prefs below carry this same session, so the server accepts the app's requests until
        // a test changes user.session.
        user.session = "session" + phone;
        // commit writes before it returns, so the prefs are in place before a test builds its
        // first screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("matka", Context.MODE_PRIVATE).edit()
                .putString("mobile", phone).putString("login", "true").putString("name", user.name)
                .putString("session", user.session).putString("wallet", String.valueOf(wallet)).putString("m_pin", "1234")
                .commit();
        return user;
    }

    /** Types {@code text} into the field {@code id} of the screen. */
    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Taps the view {@code id} of the screen and lets the main looper run what that posts. */
    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Work that the click posts to the main looper runs before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text the view {@code id} of the screen shows. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until {@code done} holds (the replies of Volley arrive on it), 15 s at most. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // 15 s in nanoseconds.
        long deadline = System.nanoTime() + 15_000_000_000L;
        while (System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            // The replies are made on other threads; the short sleep lets them arrive before the
            // looper runs again.
            Thread.sleep(10);
        }
        fail("timed out waiting for the app");
    }
}
