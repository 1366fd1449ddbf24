/*
 * Drives the home screen, its drawer, tiles and contact rows under Robolectric on a fixed 411 by
 * 891 dp screen, against the local API server seeded in setUp with one signed-in user holding 500.
 * The home() helper builds MainActivity and waits until get_profile.php, get_wallet.php and
 * get_games.php have each been logged twice, since onCreate and onResume each fetch them. Those
 * counts come from the server log, which only grows, so a test that opens home twice clears it in
 * between. Market cards are made and bound through the screen's own adapter, and screens reached
 * by taps are checked from the next started Intent, which each read consumes.
 */
package com.cybevex.matka;

import static com.cybevex.matka.Harness.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.cybevex.matka.Activity.ContactUs;
import com.cybevex.matka.Activity.DelhiJodiMarkets;
import com.cybevex.matka.Activity.DepositMoney;
import com.cybevex.matka.Activity.FundsActivity;
import com.cybevex.matka.Activity.GameHistorySelection;
import com.cybevex.matka.Activity.GameRates;
import com.cybevex.matka.Activity.GameResultsMain;
import com.cybevex.matka.Activity.Games;
import com.cybevex.matka.Activity.HowToPlay;
import com.cybevex.matka.Activity.MainActivity;
import com.cybevex.matka.Activity.PlayHistory;
import com.cybevex.matka.Activity.Profile;
import com.cybevex.matka.Activity.SettingsActivity;
import com.cybevex.matka.Activity.Splash;
import com.cybevex.matka.Activity.StarCharts;
import com.cybevex.matka.Activity.StarlineMarkets;
import com.cybevex.matka.Activity.StarlineTimings;
import com.cybevex.matka.Activity.TransactionHistory;
import com.cybevex.matka.Activity.TransferCoin;
import com.cybevex.matka.Activity.UserOptions;
import com.cybevex.matka.Activity.Wallet;
import com.cybevex.matka.Activity.Withdraw;
import com.cybevex.matka.Activity.WithdrawDetails;
import com.cybevex.matka.Activity.language.LanguageActivity;
import com.cybevex.matka.Activity.notification.NotificationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import app.market.MarketCardHolder;
import app.market.MarketListAdapter;
import stubserver.ApiServer;
import stubserver.ApiState;

/**
 * J8 the home screen (profile, wallet and markets from the stand-in, pull to refresh, market cards), its drawer and
 * tiles, J43/J44 the contact, share and rate rows, J45 logout. The forced re-login after a bet reply (MultiCallback
 * 8/10, MotorResponseListener) is PannaBetTest.sessionExpiryAndDisabledAccountLeadToLogin.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HomeTest {

    /**
     * Phone of the signed-in user; get_games.php must carry it as mobile.
     */
    private static final String PHONE = "9876500001";
    private ApiState state;
    private ApiState.User user;

    /**
     * Each test starts from the server's initial data, a forgotten app singleton and a stored
     * login with wallet 500.
     */
    @Before
    public void setUp() throws Exception {
        state = Harness.server();
        user = Harness.signedIn(PHONE, 500);
    }

    /**
     * Counts how many calls of one script the server has logged since the log was last cleared.
     */
    private static int requests(String script) {
        synchronized (ApiServer.LOG) {
            // Each log entry maps the empty key to the script called, so filtering on it counts
            // calls of one script. The log is locked during the stream so entries added by the
            // server while requests come in do not change it mid-count.
            return (int) ApiServer.LOG.stream().filter(r -> script.equals(r.get(""))).count();
        }
    }

    /** Runs the main looper for {@code millis} of real time (the replies still on their way arrive). */
    private static void idle(long millis) throws InterruptedException {
        // Uses a time condition with await so the main looper keeps running, and replies keep
        // being delivered, until the wall clock passes the end.
        long end = System.currentTimeMillis() + millis;
        Harness.await(() -> System.currentTimeMillis() >= end);
    }

    /** Home as opened after login: onCreate and onResume each fetch profile, wallet and markets. */
    private static MainActivity home() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two calls of each script, one from onCreate and one from onResume, plus the list shown.
        // The counts rise over the life of the log, so a second home() in one test only works
        // after ApiServer.LOG.clear().
        Harness.await(() -> requests("get_profile.php") == 2 && requests("get_wallet.php") == 2 && requests("get_games.php") == 2
                && main.swipeRefreshLayout.getVisibility() == View.VISIBLE);
        // A further 300 ms lets replies still in flight land before the test reads the screen.
        idle(300);
        return main;
    }

    /** Half a second of screen frames: the drawer slides on drawing. */
    private static void frames(MainActivity main) {
        // The decor view is drawn onto an offscreen bitmap of its own size each frame.
        View screen = main.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // 30 frames of 16 ms make about half a second; advancing the clock and drawing in turn is
        // what moves the drawer to its end position.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(canvas);
        }
    }

    /** The card of market {@code position}, made and bound by the screen's own adapter. */
    private static MarketCardHolder card(MainActivity main, int position) {
        // Creates a fresh holder of view type 0 and binds it at the position, so a card can be
        // read whether or not the list laid it out.
        MarketListAdapter adapter = (MarketListAdapter) main.gameListView.getAdapter();
        MarketCardHolder card = (MarketCardHolder) adapter.createViewHolder(main.gameListView, 0);
        adapter.bindViewHolder(card, position);
        return card;
    }

    private static Intent started(MainActivity main) {
        // Pops the next started Intent, so each call sees only what the latest tap started, or
        // null if it started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void profileWalletAndMarketsAreShown() throws Exception {
        state.market("DAY MARKET").openPana = "137";
        state.market("DAY MARKET").openDigit = "1";
        // Added after the three seeded markets, the holiday market becomes the card at position 3.
        state.addMarket("main", "FESTIVAL MARKET", "HOLIDAY", "HOLIDAY");
        MainActivity main = home();

        // Both credits and nameText show the wallet of 500, while the name is in headerText.
        assertEquals("500", text(main, R.id.credits));
        assertEquals("500", text(main, R.id.nameText));
        assertEquals("Test User", text(main, R.id.headerText));
        assertEquals(PHONE, text(main, R.id.mobileText));
        // The admin number, share URL and verify flag come from the server's replies; they are
        // both shown and kept in the matka prefs.
        assertEquals("9000000002", text(main, R.id.adminLabel));
        SharedPreferences prefs = main.getSharedPreferences("matka", 0);
        assertEquals("9000000002", prefs.getString("admin_wp", null));
        assertEquals("https://app-server.example/application_api/", prefs.getString("share_url", null));
        assertEquals("1", prefs.getString("verify", null));
        // The last get_games.php carries the stored mobile and session, which the server checks.
        Map<String, String> games = ApiServer.lastRequest("get_games.php");
        assertEquals(PHONE, games.get("mobile"));
        assertEquals(user.session, games.get("session"));

        // Three seeded markets plus the holiday one make 4 cards.
        assertEquals(4, main.gameListView.getAdapter().getItemCount());
        MarketCardHolder day = card(main, 0);
        assertEquals("DAY MARKET", day.nameText.getText().toString());
        // openText joins open pana, open digit and close pana with dashes; with no close result
        // yet it ends in a bare dash, as 137-1-, while the closed MORNING MARKET shows all three,
        // 128-15-339.
        assertEquals("137-1-", day.openText.getText().toString());
        assertEquals("11:59 PM", day.timeText.getText().toString());
        assertEquals("Play Game", day.resultText.getText().toString());
        assertEquals("Market is running", day.statusText.getText().toString());
        MarketCardHolder morning = card(main, 2);
        assertEquals("MORNING MARKET", morning.nameText.getText().toString());
        assertEquals("128-15-339", morning.openText.getText().toString());
        assertEquals("Market Closed", morning.resultText.getText().toString());
        assertEquals("Close for today", morning.statusText.getText().toString());
        assertEquals("Closed", morning.footerText.getText().toString());
        MarketCardHolder holiday = card(main, 3);
        assertEquals("Holiday", holiday.resultText.getText().toString());
        assertEquals("Close for today", holiday.statusText.getText().toString());

        // The starline names are held in the order the server sent them, STAR 1 before STAR 0.
        assertEquals(Arrays.asList("STAR 1", "STAR 0"), main.starlineNames);
        // The slider's first child is its ViewPager, whose page count must match the server's
        // slides.
        ViewPager slides = (ViewPager) ((ViewGroup) main.findViewById(R.id.image_slider)).getChildAt(0);
        assertEquals(state.slides.size(), slides.getAdapter().getCount());
    }

    @Test
    public void pullingTheListLoadsAgain() throws Exception {
        MainActivity main = home();
        // Changed on the server after home has loaded, so only a fresh fetch can show credits of
        // 800 and the new open result.
        state.move(user, 300, "Deposit");
        state.market("DAY MARKET").openPana = "250";
        state.market("DAY MARKET").openDigit = "7";

        View list = main.swipeRefreshLayout;
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        // Down at y 5, ten moves of 60 px 16 ms apart, then up at y 605: a 600 px pull, enough for
        // the layout to enter its refreshing state.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, 5 + i * 60, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, 605, 0));
        assertTrue(main.swipeRefreshLayout.isRefreshing());
        // the layout calls its listener when the spinner has slid in, on a drawn frame (none are drawn here)
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(main.swipeRefreshLayout, "mListener")).onRefresh();

        // Credits 800 = 500 + 300. A third get_games.php, after those of onCreate and onResume,
        // shows the refresh reloaded the markets, and the spinner must be off again.
        Harness.await(() -> "800".equals(text(main, R.id.credits)) && !main.swipeRefreshLayout.isRefreshing());
        assertEquals(3, requests("get_games.php"));
        assertEquals("250-7-", card(main, 0).openText.getText().toString());
    }

    @Test
    public void marketCardsOpenGamesChartsOrTheClosedAlert() throws Exception {
        MainActivity main = home();
        card(main, 0).arrowImage.performClick();
        Intent games = started(main);
        assertEquals(Games.class.getName(), games.getComponent().getClassName());
        assertEquals("DAY MARKET", games.getStringExtra("market"));
        // DAY MARKET gives is_open 1 and is_close 0, and its timing extra is its open time joined
        // to 11:59 PM by a dash.
        assertEquals("1", games.getStringExtra("is_open"));
        assertEquals("0", games.getStringExtra("is_close"));
        assertEquals(state.market("DAY MARKET").openTime + "-11:59 PM", games.getStringExtra("timing"));
        // NIGHT MARKET's flags are the other way round: is_open 0 and is_close 1.
        card(main, 1).arrowImage.performClick();
        games = started(main);
        assertEquals("NIGHT MARKET", games.getStringExtra("market"));
        assertEquals("0", games.getStringExtra("is_open"));
        assertEquals("1", games.getStringExtra("is_close"));

        MarketCardHolder closed = card(main, 2);
        // A closed card's arrow starts nothing; the card body instead shows an alert titled with
        // the market, and its positive button dismisses it.
        closed.arrowImage.performClick();
        assertNull(started(main));
        closed.cardView.performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("MORNING MARKET", ((TextView) alert.findViewById(R.id.headertext)).getText().toString());
        alert.findViewById(R.id.positiveButton).performClick();
        assertFalse(alert.isShowing());

        // The chart row works on a closed market too. getBooleanExtra defaults to true here, so a
        // missing isStarline extra fails the check for false.
        closed.shareLayout.performClick();
        Intent chart = started(main);
        assertEquals(StarCharts.class.getName(), chart.getComponent().getClassName());
        assertEquals("MORNING MARKET", chart.getStringExtra("gameName"));
        assertFalse(chart.getBooleanExtra("isStarline", true));
    }

    /** A card bound again to another market, as the list does on scrolling, looks and acts as that market's own card. */
    @Test
    public void aReboundCardLooksAndActsAsItsNewMarket() throws Exception {
        MainActivity main = home();
        MarketCardHolder card = card(main, 0);
        // The holder first bound to the open DAY MARKET is rebound to the closed MORNING MARKET;
        // it must take that card's background colour and lose the arrow's click.
        main.gameListView.getAdapter().bindViewHolder(card, 2);
        assertEquals(card(main, 2).cardView.getCardBackgroundColor().getDefaultColor(),
                card.cardView.getCardBackgroundColor().getDefaultColor());
        assertFalse(card.arrowImage.isClickable());
        card.arrowImage.performClick();
        assertNull(started(main));

        // Bound back to the open market, a tap on the body must not show the closed alert; no
        // dialog was shown earlier in this test, so any would be the latest.
        main.gameListView.getAdapter().bindViewHolder(card, 0);
        card.cardView.performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void drawerOpensByHamburgerAndClosesByCancelAndBack() throws Exception {
        MainActivity main = home();
        // Taps the hamburger view, whose id is hambuger; the drawer only reaches its open state
        // once frames() runs.
        main.findViewById(R.id.hambuger).performClick();
        frames(main);
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        main.findViewById(R.id.cancel).performClick();
        frames(main);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));

        main.findViewById(R.id.hambuger).performClick();
        frames(main);
        // The first back closes the open drawer and leaves the screen running; only a second back,
        // with the drawer shut, finishes it.
        main.onBackPressed();
        frames(main);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void tilesAndDrawerRowsOpenTheirScreens() throws Exception {
        MainActivity main = home();
        // Each pair is a view id on home and the screen a tap on it must start; several views lead
        // to the same screen.
        Object[][] table = {
                {R.id.layout_btn2_container, StarlineMarkets.class}, {R.id.saraslide, DelhiJodiMarkets.class},
                {R.id.OddEven, Withdraw.class}, {R.id.market, GameHistorySelection.class}, {R.id.deposit, Wallet.class},
                {R.id.menu_btn2, Wallet.class}, {R.id.wallet_maketName, Wallet.class}, {R.id.shareapp, Wallet.class},
                {R.id.shop, GameRates.class}, {R.id.MD, NotificationActivity.class}, {R.id.sliderFirst, UserOptions.class},
                {R.id.sliderSecond, TransactionHistory.class}, {R.id.sliderThird, MainActivity.class},
                {R.id.sliderFourth, FundsActivity.class}, {R.id.myhistory, WithdrawDetails.class},
                {R.id.sellPatti, HowToPlay.class}, {R.id.gameRate, TransferCoin.class},
                {R.id.ticketNo_whatsapp, DepositMoney.class}, {R.id.support, DepositMoney.class},
                {R.id.ticketNo_call, Withdraw.class}, {R.id.rateGama, Withdraw.class}, {R.id.profile, Profile.class},
                {R.id.mygames, GameHistorySelection.class}, {R.id.mychart, GameRates.class},
                {R.id.writeReview, LanguageActivity.class}, {R.id.sub_review, SettingsActivity.class}};
        // started() consumes each Intent, so every tap is checked against its own screen. The
        // view's resource entry name is the failure message, naming the row that went wrong.
        for (Object[] row : table) {
            main.findViewById((Integer) row[0]).performClick();
            Intent next = started(main);
            assertEquals(main.getResources().getResourceEntryName((Integer) row[0]), ((Class<?>) row[1]).getName(),
                    next.getComponent().getClassName());
        }

        UserOptions options = Robolectric.buildActivity(UserOptions.class).setup().get();
        // Each entry also gives the type extra the started screen must receive: null, starline or
        // delhi.
        Object[][] rows = {{R.id.wallet, PlayHistory.class, null}, {R.id.image, GameResultsMain.class, null},
                {R.id.delhiPrivate, PlayHistory.class, "starline"}, {R.id.h3, StarlineTimings.class, null},
                {R.id.h1, PlayHistory.class, "delhi"}, {R.id.h2, DelhiJodiMarkets.class, null}};
        for (Object[] row : rows) {
            options.findViewById((Integer) row[0]).performClick();
            Intent next = shadowOf(options).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
            assertEquals(row[2], next.getStringExtra("type"));
        }
        options.findViewById(R.id.backButton).performClick();
        assertTrue(options.isFinishing());
    }

    @Test
    public void contactShareAndRateRowsSendTheirIntents() throws Exception {
        // A number with a country code, spaces and a dash, so each use shows how it reformats the
        // number.
        state.config.put("admin_wp", "+91 98111-22233");
        RuntimeEnvironment.getApplication().getSharedPreferences("matka", 0).edit().putString("telegram", "1")
                .putString("telegram_details", "https://t.me/matka_admin").putString("click_title", "Any question?")
                .putString("click_url", "https://help.example/faq").commit();
        // the home's get_wallet.php stores the number; the home opened next (ThankYou's Home, the drawer's row) shows it
        home();
        // The first home() left two of each request in the log; clearing it lets the second home()
        // wait for its own.
        ApiServer.LOG.clear();
        MainActivity main = home();
        assertEquals("+91 98111-22233", text(main, R.id.customerCare));
        assertEquals("+91 98111-22233", text(main, R.id.CustomerSupportTevt));
        assertEquals("Any question?", text(main, R.id.question));
        assertEquals(View.VISIBLE, main.findViewById(R.id.telegram).getVisibility());

        main.findViewById(R.id.adminWpLayout).performClick();
        Intent chat = started(main);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("com.whatsapp", chat.getPackage());
        // The chat link drops the plus, spaces and dash, giving 919811122233, and is aimed at the
        // chat app's package.
        assertEquals(Uri.parse("https://wa.me/919811122233"), chat.getData());
        for (int id : new int[] {R.id.profileSideLayout_xml, R.id.addMoney, R.id.withdraw}) {
            main.findViewById(id).performClick();
            assertEquals(Uri.parse("https://wa.me/919811122233"), started(main).getData());
        }
        main.findViewById(R.id.addmoney).performClick();
        Intent call = started(main);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The dial Intent keeps the number exactly as stored, spaces and dash included.
        assertEquals(Uri.fromParts("tel", "+91 98111-22233", null), call.getData());
        for (int id : new int[] {R.id.telegram, R.id.notice}) {
            main.findViewById(id).performClick();
            assertEquals(Uri.parse("https://t.me/matka_admin"), started(main).getData());
        }
        main.findViewById(R.id.question_link).performClick();
        assertEquals(Uri.parse("https://help.example/faq"), started(main).getData());

        main.findViewById(R.id.withdraw_from_main).performClick();
        Intent share = started(main);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text ends with the stored share_url as its download link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Download link - https://app-server.example/application_api/"));
        main.findViewById(R.id.transferMoney).performClick();
        // The rate row opens the store page for this app's own package name.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + main.getPackageName()), started(main).getData());

        // nothing stored: Call us opens an empty dialer, and a link that no app opens is told in a toast
        main.getSharedPreferences("matka", 0).edit().remove("admin_wp").remove("telegram_details").remove("click_url").commit();
        main.findViewById(R.id.addmoney).performClick();
        // With admin_wp removed, Call us still starts the dialer, with an empty number, and
        // ContactUs does the same.
        assertEquals(Uri.fromParts("tel", "", null), started(main).getData());
        ContactUs contact = Robolectric.buildActivity(ContactUs.class).setup().get();
        contact.findViewById(R.id.contact_field).performClick();
        assertEquals(Uri.fromParts("tel", "", null), shadowOf(contact).getNextStartedActivity().getData());
        // From here Robolectric fails a started Intent that no activity can handle, so with the
        // links removed the screen's fallback runs; each of the three rows must add exactly one
        // toast.
        shadowOf(main.getApplication()).checkActivities(true);
        for (int id : new int[] {R.id.telegram, R.id.notice, R.id.question_link}) {
            int toasts = ShadowToast.shownToastCount();
            main.findViewById(id).performClick();
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
        }
    }

    @Test
    public void logoutClearsTheLoginAndReturnsToSplash() throws Exception {
        MainActivity main = home();
        main.findViewById(R.id.logout).performClick();
        // Logout starts Splash and finishes home.
        assertEquals(Splash.class.getName(), started(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        // The whole matka prefs file is emptied, not only the login flag.
        assertTrue(main.getSharedPreferences("matka", 0).getAll().isEmpty());
    }

    /** A session the server no longer knows (logged in elsewhere): the home screen only says so, keeps the login. */
    @Test
    public void foreignSessionLeavesTheMarketsOutWithAToast() throws Exception {
        // Changing the server's session makes the one stored by signedIn unknown, as a login on
        // another device would.
        user.session = "sessionElsewhere";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both fetch rounds still run; the wait is for the second get_games.php and the
        // unauthorized toast, then 300 ms more for late replies.
        Harness.await(() -> requests("get_games.php") == 2
                && "You are not authorized to use this, please login again".equals(ShadowToast.getTextOfLatestToast()));
        idle(300);
        // No adapter is set and the list stays hidden.
        assertNull(main.gameListView.getAdapter());
        assertEquals(View.GONE, main.swipeRefreshLayout.getVisibility());
        // The stored mobile is still there, so the login was kept.
        assertEquals(PHONE, main.getSharedPreferences("matka", 0).getString("mobile", null));
    }
}
