/*
 * Drives the history, profile, settings, language, notification, notice and how-to-play screens
 * under Robolectric against the local API server, whose state each test seeds directly before
 * opening a screen. setUp resets the server through Harness and signs in one user with a wallet of
 * 500, so every test starts from the same data and a stored session. Screens that load over the
 * network are read only after Harness.await sees the reply land on the main looper. Lists are
 * measured and laid out by hand so their rows exist as views, and their TextView texts are
 * compared in tree order.
 */
package com.cybevex.matka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybevex.matka.Activity.GameHistorySelection;
import com.cybevex.matka.Activity.HowToPlay;
import com.cybevex.matka.Activity.Login;
import com.cybevex.matka.Activity.MainActivity;
import com.cybevex.matka.Activity.Notice;
import com.cybevex.matka.Activity.PlayHistory;
import com.cybevex.matka.Activity.Profile;
import com.cybevex.matka.Activity.SettingsActivity;
import com.cybevex.matka.Activity.TransactionHistory;
import com.cybevex.matka.Activity.WinningHistory;
import com.cybevex.matka.Activity.language.LanguageActivity;
import com.cybevex.matka.Activity.notification.NotificationActivity;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;
import stubserver.ApiState;

/** J34–J42: bid, wallet and win histories, profile and password, settings, language, notifications, notice, how to play. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Phone of the signed-in user; the server keys the user and its session on it, and login in
     * the password test types it.
     */
    private static final String PHONE = "9876543210";
    /**
     * Fresh from setUp for each test; tests change the server's data through it to shape what the
     * screens later fetch.
     */
    private ApiState state;
    private ApiState.User user;
    /**
     * Default locale as it was when the test began, put back in tearDown.
     */
    private Locale locale;

    @Before
    public void setUp() throws Exception {
        // Saved before anything runs because the default locale is process-wide; if a screen
        // changes it, restoring it keeps the change out of later tests.
        locale = Locale.getDefault();
        state = Harness.server();
        // The wallet of 500 is the base that the balance sums build on, e.g. 500 - 60 + 475 in the
        // winning test.
        user = Harness.signedIn(PHONE, 500);
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    /**
     * Places one bet straight on the server. Any non-null return from placeBets fails the test at
     * once, so each bet a test relies on is known to be stored. A null session becomes an empty
     * session list, which is how the starline bet is placed.
     */
    private void bet(ApiState.User who, String game, String market, String number, String amount, String session) {
        assertEquals(null, state.placeBets(who, game, market, Collections.singletonList(number), Collections.singletonList(amount),
                session == null ? Collections.emptyList() : Collections.singletonList(session)));
    }

    /** The texts of a list's rows, once the app has given it an adapter. */
    private static List<TextView> rows(RecyclerView list) throws InterruptedException {
        // The adapter is set only once the app's reply arrives, so it is awaited first; measuring
        // before then would find no rows.
        Harness.await(() -> list.getAdapter() != null);
        // An exact 1080 by 4000 px size stands in for a window, so the layout pass creates and
        // binds as many rows as fit. Without it the RecyclerView has no child views to read, and
        // rows below 4000 px are never collected.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<TextView> texts = new ArrayList<>();
        // Texts come out in tree order, row by row and field by field, which is the order the
        // assertions list them in.
        collect(list, texts);
        return texts;
    }

    /**
     * Depth-first walk: a TextView is taken and not descended, a ViewGroup's children are visited
     * in index order, and any other view is skipped.
     */
    private static void collect(View view, List<TextView> into) {
        if (view instanceof TextView) {
            into.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private static List<String> strings(List<TextView> views) {
        List<String> texts = new ArrayList<>();
        for (TextView view : views) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    /**
     * Taps a row of the selection screen and builds PlayHistory from the very Intent it started,
     * so whatever extras choose the kind of history reach the new screen. The class check fails
     * first if the row opens some other screen.
     */
    private static PlayHistory openHistory(GameHistorySelection selection, int row) {
        selection.findViewById(row).performClick();
        Intent next = shadowOf(selection).getNextStartedActivity();
        assertEquals(PlayHistory.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PlayHistory.class, next).setup().get();
    }

    @Test
    public void playHistoryListsTheUsersBetsOfTheWeekByKind() throws Exception {
        bet(user, "Single Digit", "DAY MARKET", "5", "50", "Open");
        bet(user, "Jodi Digit", "DAY MARKET", "45", "20", "Open");
        bet(user, "Single Pana", "STAR 1", "128", "30", null);
        bet(user, "Single Digit", "DAY MARKET", "7", "60", "Open");
        // The last bet is moved 8 days back, outside the week, so its digit 7 must not show.
        state.bets.get(state.bets.size() - 1).date = ApiState.day(-8);
        // A bet by a second user on the same market must not appear in this user's history.
        bet(state.addUser("9000000009", "Other", "x", "1111", 500), "Single Digit", "DAY MARKET", "9", "70", "Open");
        GameHistorySelection selection = Robolectric.buildActivity(GameHistorySelection.class).setup().get();

        // Main history, from the historyMain row.
        List<String> main = strings(rows(openHistory(selection, R.id.historyMain).bidRecycler));
        // Each row gives date, a market-game-session heading, the amount with a trailing symbol,
        // and the number. The later Jodi bet is listed before the Single Digit one, and its number
        // 45 is shown split as 4-5.
        assertEquals(Arrays.asList(ApiState.today(), "DAY MARKET Jodi Digit Open", "20 \uD83D\uDCC0", "4-5",
                ApiState.today(), "DAY MARKET Single Digit Open", "50 \uD83D\uDCC0", "5"), main);

        // The starline row gives only the starline bet, with its heading joined by a dash and no
        // session.
        List<String> starline = strings(rows(openHistory(selection, R.id.historyStarline).bidRecycler));
        assertEquals(Arrays.asList(ApiState.today(), "STAR 1-Single Pana", "30 \uD83D\uDCC0", "128"), starline);
    }

    @Test
    public void transactionHistoryShowsTheBetsDebitInRedAndCreditsInGreen() throws Exception {
        // The deposit happens before the bet, so the bet, being later, is listed first.
        state.move(user, 200, "Deposit");
        bet(user, "Single Digit", "DAY MARKET", "5", "50", "Open");
        TransactionHistory screen = Robolectric.buildActivity(TransactionHistory.class).setup().get();

        // Each entry yields three texts, date, title and amount, so index 2 is the bet's amount
        // and index 5 the deposit's.
        List<TextView> rows = rows(screen.historyList);
        assertEquals(Arrays.asList(ApiState.today(), "Bet on DAY MARKET (Single Digit)", "-50", ApiState.today(), "Deposit", "200"),
                strings(rows));
        Context context = RuntimeEnvironment.getApplication();
        // A debit is shown as -50 in dark red, a credit as 200 in dark green, compared as resolved
        // colour values.
        assertEquals(context.getColor(android.R.color.holo_red_dark), rows.get(2).getCurrentTextColor());
        assertEquals(context.getColor(android.R.color.holo_green_dark), rows.get(5).getCurrentTextColor());
    }

    @Test
    public void winningHistoryListsTheBetsThatTheResultPaid() throws Exception {
        bet(user, "Single Digit", "DAY MARKET", "1", "50", "Open");
        bet(user, "Single Digit", "DAY MARKET", "2", "10", "Open");
        // DAY MARKET gets open pana 128 and no close. Of the two digit bets only the 50 on digit 1
        // is paid, 475 being 9.5 times its stake, so the wallet goes 500 - 60 + 475 = 915.
        state.declareResult("DAY MARKET", "128", "");
        assertEquals(500 - 60 + 475, user.wallet);
        WinningHistory screen = Robolectric.buildActivity(WinningHistory.class).setup().get();

        // One row, stake and payout joined as 50-475; the unpaid bet on 2 is absent.
        assertEquals(Arrays.asList(ApiState.today(), "Winning", "50-475"), strings(rows(screen.winningList)));
    }

    @Test
    public void profileSavesNameAndEmail() throws Exception {
        Profile profile = Robolectric.buildActivity(Profile.class).setup().get();
        assertEquals("Test User", profile.nameInput.getText().toString());
        assertEquals(PHONE, profile.mobileInput.getText().toString());

        profile.nameInput.setText("Ravi Kumar");
        profile.emailInput.setText("ravi@mail.example");
        // The add_withdraw button saves the profile; the wait is for the success toast, after
        // which both the server's user record and the matka prefs must hold the new name and
        // email.
        profile.findViewById(R.id.add_withdraw).performClick();
        Harness.await(() -> "Profile updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Ravi Kumar", user.name);
        assertEquals("ravi@mail.example", user.email);
        assertEquals("Ravi Kumar", profile.getSharedPreferences("matka", 0).getString("name", null));
        assertEquals("ravi@mail.example", profile.getSharedPreferences("matka", 0).getString("email", null));
    }

    @Test
    public void changedPasswordThenLogsInAndMismatchedPasswordsAreRefused() throws Exception {
        Profile profile = Robolectric.buildActivity(Profile.class).setup().get();
        profile.passwordInput.setText("newpass1");
        profile.confirmInput.setText("newpass2");
        profile.findViewById(R.id.submit).performClick();
        // The mismatch is caught on the screen: the confirm field carries the error and no
        // change_password.php request reaches the server log.
        assertEquals("Password does not match", profile.confirmInput.getError().toString());
        assertEquals(null, ApiServer.lastRequest("change_password.php"));

        profile.confirmInput.setText("newpass1");
        profile.findViewById(R.id.submit).performClick();
        Harness.await(() -> "Password updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Success also clears the password field.
        assertEquals("", profile.passwordInput.getText().toString());

        // Granted before Login starts, so the notification permission is already held when the
        // login screen runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.mobile_num)).setText(PHONE);
        ((EditText) login.findViewById(R.id.password)).setText("newpass1");
        login.findViewById(R.id.submit).performClick();
        // Login starts MainActivity only after the server accepts the new password, so the wait is
        // for any started screen and the next line checks which one.
        Harness.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationSwitchIsStoredAndSubscribesTheTopic() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SwitchMaterial toggle = settings.findViewById(R.id.switch_button);
        // With no Notifications pref stored by setUp, the switch starts on.
        assertTrue(toggle.isChecked());
        Context context = RuntimeEnvironment.getApplication();

        // Each tap flips the switch and writes both the pref and the topic set. Every pref read
        // uses the default opposite to the expected value, so a key that was never written fails
        // the check.
        toggle.performClick();
        assertFalse(context.getSharedPreferences("matka", 0).getBoolean("Notifications", true));
        assertFalse(topics(context).contains("all"));

        toggle.performClick();
        assertTrue(context.getSharedPreferences("matka", 0).getBoolean("Notifications", false));
        assertTrue(topics(context).contains("all"));
    }

    /**
     * The messaging client's subscribed topics as kept in its own prefs file; an absent set reads
     * as empty.
     */
    private static java.util.Set<String> topics(Context context) {
        return context.getSharedPreferences("firebase_messaging_standin", 0).getStringSet("topics", Collections.emptySet());
    }

    @Test
    public void chosenLanguageIsSavedAndTheNextScreenUsesIt() {
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        screen.findViewById(R.id.lang_hindi).performClick();
        screen.findViewById(R.id.continueHome).performClick();
        assertTrue(screen.isFinishing());
        // The choice is kept as the code hi in the AttendyPrefs file, not in matka.
        assertEquals("hi", RuntimeEnvironment.getApplication().getSharedPreferences("AttendyPrefs", 0).getString("language", null));

        // A screen built afterwards reads the saved language and takes its resources in that
        // locale.
        Activity next = Robolectric.buildActivity(Profile.class).setup().get();
        assertEquals("hi", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void notificationsListTheOffers() throws Exception {
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        List<String> rows = strings(rows(screen.recyclerView));
        // The adapter holds 15 offers, more than the laid-out rows may cover, so only the first
        // row's two texts are compared.
        assertEquals(15, screen.recyclerView.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Offer 1", "You got 20% off!"), rows.subList(0, 2));
    }

    @Test
    public void noticeShowsTheServersNoticeOnlyToItsSession() throws Exception {
        Notice notice = Robolectric.buildActivity(Notice.class).setup().get();
        // The notice body is filled from the server's reply, so it is empty until that lands.
        Harness.await(() -> notice.body.getText().length() > 0);
        assertTrue(notice.body.getText().toString().contains("Results are declared at each market's close time."));

        // Changing the server's session for the user makes the app's stored session unknown; a
        // second Notice then gets the unauthorized reply and shows its toast.
        user.session = "another device";
        Robolectric.buildActivity(Notice.class).setup();
        Harness.await(() -> "You are not authorized to use this, please login again".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void howToPlayShowsTheHtmlThatTheServerHandedOut() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // how_to_play is stored in prefs from a reply that comes after setup, so the tap waits for
        // it.
        Harness.await(() -> home.prefs.getString("how_to_play", null) != null);
        home.findViewById(R.id.sellPatti).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HowToPlay.class.getName(), next.getComponent().getClassName());
        HowToPlay screen = Robolectric.buildActivity(HowToPlay.class, next).setup().get();
        WebView page = screen.findViewById(R.id.webview);
        // The WebView must receive exactly the server's configured HTML through
        // loadDataWithBaseURL.
        assertEquals(state.config.get("how_to_play"), shadowOf(page).getLastLoadDataWithBaseURL().data);
    }
}
