/*
 * Opens each panna-family bet screen from a market's Games tiles, fills its inputs and checks what
 * the server recorded in ApiState: bet numbers, sessions, game and kind, and the wallet. open
 * builds Games with both sessions offered, taps a tile and replays the Intent it started to reach
 * the bet screen. afterReply waits until that screen starts something after the server's reply and
 * returns every start. Each test begins with a fresh ApiState and user PHONE holding 1000, so
 * wallet checks read 1000 minus the points staked. Refusals are checked by sent returning null
 * when no request left the app, and by resend when the server refused.
 */
package com.cybevex.matka;

import static com.cybevex.matka.Harness.click;
import static com.cybevex.matka.Harness.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybevex.matka.Activity.FullSangam;
import com.cybevex.matka.Activity.Games;
import com.cybevex.matka.Activity.HalfSangam;
import com.cybevex.matka.Activity.Login;
import com.cybevex.matka.Activity.OddEven;
import com.cybevex.matka.Activity.RedBracket;
import com.cybevex.matka.Activity.SinglePannaBulk;
import com.cybevex.matka.Activity.SpDpTp;
import com.cybevex.matka.Activity.SpMotor;
import com.cybevex.matka.Activity.StarlineGames;
import com.cybevex.matka.Activity.ThankYou;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.ApiServer;
import stubserver.ApiState;

/**
 * J13–J19: the SP/DP group bulk, SP/DP/TP, SP motor, odd-even, red bracket, half and full sangam bets, each opened
 * from a market's Games screen and placed on the stand-in server; the number sets they rest on; session expiry.
 */
@RunWith(RobolectricTestRunner.class)
public class PannaBetTest {

    private static final String PHONE = "9000012345";
    private ApiState state;
    /**
     * Tests change this user's wallet, session and active flag directly, so the server answers as
     * if these had changed elsewhere.
     */
    private ApiState.User user;

    @Before
    public void setUp() throws Exception {
        state = Harness.server();
        user = Harness.signedIn(PHONE, 1000);
    }

    /** Opens the Games screen of {@code market} (both sessions offered), taps {@code tile} and opens what it starts. */
    private static Activity open(String market, int tile) {
        // Both session flags are "1", so the bet screens allow either the open or the close
        // session.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Games.class).putExtra("market", market)
                .putExtra("is_open", "1").putExtra("is_close", "1");
        Games games = Robolectric.buildActivity(Games.class, intent).setup().get();
        games.findViewById(tile).performClick();
        Intent next = shadowOf(games).getNextStartedActivity();
        try {
            // Builds the started screen by its class name from the very Intent Games started, so
            // its extras arrive as Games set them.
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screens {@code screen} started once the server's reply came, by class name, oldest first. */
    private static List<String> afterReply(Activity screen) throws InterruptedException {
        // Waits for at least one start, then drains them all; later getNextStartedActivity calls
        // on this screen see none of these.
        Harness.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        List<String> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
            // Each pop returns the most recent start, so inserting at the front leaves the list
            // oldest first.
            started.add(0, next.getComponent().getClassName());
        }
        return started;
    }

    private static void awaitToast(String text) throws InterruptedException {
        Harness.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps submit again after a refused submission and waits for the server's next refusal. */
    private static void resend(Activity screen) throws InterruptedException {
        // Counts toasts rather than comparing text, because the next refusal may repeat the
        // previous toast's text word for word.
        int toasts = ShadowToast.shownToastCount();
        click(screen, R.id.submit_button);
        Harness.await(() -> ShadowToast.shownToastCount() > toasts);
    }

    /** Taps the delete icon of a staged bet row. */
    private static void deleteRow(Activity screen, int list, int position) {
        // Runs pending main-thread work so the staged rows are in the adapter, then measures and
        // lays the list out at a fixed size; without a layout findViewHolderForAdapterPosition
        // finds no holder and the click below would throw.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = screen.findViewById(list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The parameters of the last request made to script, or null when none was made.
     */
    private static Map<String, String> sent(String script) {
        return ApiServer.lastRequest(script);
    }

    /**
     * The numbers of all recorded bets, in the order the server recorded them.
     */
    private List<String> betNumbers() {
        List<String> numbers = new ArrayList<>();
        for (ApiState.Bet bet : state.bets) {
            numbers.add(bet.number);
        }
        return numbers;
    }

    @Test
    public void singlePannaBulkStagesDigitGroupsAndSubmits() throws Exception {
        SinglePannaBulk screen = (SinglePannaBulk) open("DAY MARKET", R.id.gameSinglePanaBulk);
        type(screen, R.id.amount_input, "10");
        click(screen, R.id.slot_search_filter); // digit 1: the twelve pannas whose digits add up to 1, 11 or 21
        // Twelve pannas for digit 1, in ascending order.
        assertEquals(Arrays.asList("128", "137", "146", "236", "245", "290", "380", "470", "489", "560", "579", "678"), screen.pannas);
        click(screen, R.id.clear_button);
        assertTrue(screen.pannas.isEmpty());

        click(screen, R.id.right_toggle); // CLOSE
        // Digit 2 on the close session stages twelve rows of 10; deleting the first leaves eleven,
        // hence 110 points.
        click(screen, R.id.slot_search_filter1); // digit 2
        deleteRow(screen, R.id.result_list, 0);
        assertEquals("points\n110", screen.dateSubText.getText().toString());
        click(screen, R.id.submit_button);

        assertEquals(Arrays.asList(ThankYou.class.getName()), afterReply(screen));
        // 1000 - 110 = 890, and eleven bets, not twelve, reached the server.
        assertEquals(890, user.wallet);
        assertEquals(Arrays.asList("138", "147", "156", "237", "246", "345", "390", "480", "570", "589", "679"), betNumbers());
        assertEquals("Close", state.bets.get(0).session);
        assertEquals("Single Pana", state.bets.get(0).game);
    }

    @Test
    public void spDpTpFiltersByDigitSum() {
        SpDpTp screen = (SpDpTp) open("DAY MARKET", R.id.gameSpDpTp);
        // The typed digit picks pannas whose digit sum ends in it: 1 + 2 + 8 = 11, 1 + 0 + 0 = 1,
        // 7 + 7 + 7 = 21.
        type(screen, R.id.panna_input, "1");
        click(screen, R.id.dr_btn_4);
        // The order is checked exactly; 678 comes before 579 here.
        assertEquals(Arrays.asList("128", "137", "146", "236", "245", "290", "380", "470", "489", "560", "678", "579"), screen.singleDigits);
        click(screen, R.id.dr_btn_5);
        assertEquals(Arrays.asList("100", "119", "155", "227", "335", "344", "399", "588", "669"), screen.singleDigits);
        click(screen, R.id.dr_btn_6);
        assertEquals(Arrays.asList("777"), screen.singleDigits);
    }

    @Test
    public void spDpTpStagesTheFilteredPannasAndSubmits() throws Exception {
        SpDpTp screen = (SpDpTp) open("DAY MARKET", R.id.gameSpDpTp);
        type(screen, R.id.panna_input, "0");
        // On this screen submit_button adds the filtered pannas as rows and clear_button sends
        // them.
        click(screen, R.id.dr_btn_5); // DP, sum ending in 0: 9 pannas
        type(screen, R.id.amount_input, "20");
        click(screen, R.id.submit_button); // Add
        // Deleting the ninth row leaves eight at 20 each, so the total field reads 8 x 20 = 160.
        deleteRow(screen, R.id.result_list, 8);
        assertEquals("160", screen.searchInput.getText().toString());
        click(screen, R.id.clear_button); // Submit

        assertEquals(Arrays.asList(ThankYou.class.getName()), afterReply(screen));
        // 1000 - 160 = 840.
        assertEquals(840, user.wallet);
        assertEquals(Arrays.asList("550", "668", "244", "299", "226", "488", "677", "118"), betNumbers());
        assertEquals("Double Pana", state.bets.get(0).game);
        assertEquals("Open", state.bets.get(0).session);
    }

    /** The starline market list opens StarlineGames with the market alone (no timing). */
    @Test
    public void spDpTpFromAStarlineMarketBetsThatDraw() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StarlineGames.class).putExtra("market", "STAR 1");
        StarlineGames games = Robolectric.buildActivity(StarlineGames.class, intent).setup().get();
        // rateIcon is StarlineGames' SP/DP/TP tile.
        games.findViewById(R.id.rateIcon).performClick();
        Intent next = shadowOf(games).getNextStartedActivity();
        SpDpTp screen = Robolectric.buildActivity(SpDpTp.class, next).setup().get();
        type(screen, R.id.panna_input, "5");
        click(screen, R.id.dr_btn_6); // TP: 555
        type(screen, R.id.amount_input, "10");
        click(screen, R.id.submit_button);
        click(screen, R.id.clear_button);

        assertEquals(Arrays.asList(ThankYou.class.getName()), afterReply(screen));
        assertEquals(Arrays.asList("555"), betNumbers());
        // The bet goes to the starline draw, not to a market session.
        assertEquals("starline", state.bets.get(0).kind);
        assertEquals(990, user.wallet);
    }

    @Test
    public void spMotorBetsEveryPannaMadeOfTheTypedDigits() throws Exception {
        SpMotor screen = (SpMotor) open("DAY MARKET", R.id.gameSpMotor);
        type(screen, R.id.amount_input, "10");
        type(screen, R.id.digits_input, "12");
        click(screen, R.id.submit_button);
        // The field gets an error and no request is made.
        assertNotNull(screen.digitsInput.getError()); // no single panna is made of two digits
        assertNull(sent("sp_motor_bet.php"));

        // Four digits give the four sets of three, each bet at 10: 4 x 10 = 40, leaving 960.
        type(screen, R.id.digits_input, "1234");
        click(screen, R.id.submit_button);
        assertEquals(Arrays.asList(ThankYou.class.getName()), afterReply(screen));
        assertEquals(Arrays.asList("123", "124", "134", "234"), betNumbers());
        assertEquals(960, user.wallet);
    }

    @Test
    public void oddEvenBetsTheFiveEvenDigits() throws Exception {
        OddEven screen = (OddEven) open("DAY MARKET", R.id.gameOddEven);
        // Even on the close session at 20: five bets of 20, 100 in all, leaving 900.
        click(screen, R.id.even_button);
        click(screen, R.id.close_button);
        type(screen, R.id.amount_input, "20");
        click(screen, R.id.submit_button);

        assertEquals(Arrays.asList(ThankYou.class.getName()), afterReply(screen));
        assertEquals(Arrays.asList("0", "2", "4", "6", "8"), betNumbers());
        assertEquals("Close", state.bets.get(0).session);
        assertEquals(900, user.wallet);
    }

    @Test
    public void oddEvenChecksTheBalanceAndTheServerRefusesAClosedSession() throws Exception {
        // NIGHT MARKET's open draw has passed: a screen still offering OPEN is refused by the server
        OddEven screen = (OddEven) open("NIGHT MARKET", R.id.gameOddEven);
        click(screen, R.id.odd_button);
        type(screen, R.id.amount_input, "201"); // 5 x 201 is over the 1000 in the wallet
        click(screen, R.id.submit_button);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        // The dialog comes from the app's own check; nothing reaches the server.
        assertNull(sent("odd_even_bet.php"));

        // 5 x 200 = 1000 equals the wallet, which the app lets through, so the refusal below comes
        // from the server.
        type(screen, R.id.amount_input, "200");
        click(screen, R.id.submit_button);
        awaitToast("Betting is closed for NIGHT MARKET");
        resend(screen); // the refused bets go once more, not twice
        // The request last received is the resend; it carries all five odd digits, five Open
        // sessions and their total, the same batch as the first try.
        assertEquals("1,3,5,7,9", sent("odd_even_bet.php").get("number"));
        assertEquals("Open,Open,Open,Open,Open", sent("odd_even_bet.php").get("session"));
        assertEquals("1000", sent("odd_even_bet.php").get("total"));
        assertEquals(1000, user.wallet);
        // Neither attempt moved the wallet or recorded a bet.
        assertTrue(state.bets.isEmpty());
    }

    @Test
    public void redBracketBetsTheTenFullBrackets() throws Exception {
        RedBracket screen = (RedBracket) open("DAY MARKET", R.id.gameRedBracket);
        // close_tab picks the close session; ten brackets at 10 cost 100, leaving 900.
        click(screen, R.id.close_tab);
        type(screen, R.id.amount_input, "10");
        click(screen, R.id.submit_button);

        assertEquals(Arrays.asList(ThankYou.class.getName()), afterReply(screen));
        assertEquals(Arrays.asList("00", "11", "22", "33", "44", "55", "66", "77", "88", "99"), betNumbers());
        assertEquals(900, user.wallet);
    }

    @Test
    public void redBracketChecksTheBalanceAndTheServerRefusesOverIt() throws Exception {
        RedBracket screen = (RedBracket) open("DAY MARKET", R.id.gameRedBracket);
        type(screen, R.id.amount_input, "150"); // the ten brackets cost 1500, over the 1000 in the wallet
        click(screen, R.id.submit_button);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(sent("red_bracket_bet.php"));

        user.wallet = 900; // spent elsewhere: the app's 1000 lets 10 x 100 through, the server refuses it
        // 10 x 100 = 1000, which the app's balance of 1000 allows but the server's 900 refuses.
        type(screen, R.id.amount_input, "100");
        click(screen, R.id.submit_button);
        awaitToast("Insufficient balance");
        resend(screen);
        assertEquals("05,16,27,38,49,50,61,72,83,94", sent("red_bracket_bet.php").get("number"));
        assertEquals("1000", sent("red_bracket_bet.php").get("total"));
        assertEquals(900, user.wallet);
        // A refused bet opens no thank-you screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void halfSangamSwapsAnkAndPattiAndBets() throws Exception {
        HalfSangam screen = (HalfSangam) open("DAY MARKET", R.id.gameHalfSangam);
        ((Spinner) screen.findViewById(R.id.type_spinner)).setSelection(1); // Open Patti - Close Ank
        // Lets the spinner's selection listener run so the labels swap before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Patti", screen.firstLabel.getText().toString());
        // Patti 127 with the ank at index 5 is sent as one number, the patti followed by the ank:
        // "1275".
        screen.firstSpinner.setSelection(screen.pattiList.indexOf("127"));
        screen.secondSpinner.setSelection(5);
        type(screen, R.id.points_input, "50");
        click(screen, R.id.submit_button);

        assertEquals(Arrays.asList(ThankYou.class.getName()), afterReply(screen));
        assertEquals(Arrays.asList("1275"), betNumbers());
        assertEquals("Half Sangam", state.bets.get(0).game);
        assertEquals(950, user.wallet);
    }

    @Test
    public void halfSangamOffersRechargeWhenPointsReachTheWallet() {
        HalfSangam screen = (HalfSangam) open("DAY MARKET", R.id.gameHalfSangam);
        // Points equal to the whole wallet raise the recharge dialog instead of sending a bet.
        type(screen, R.id.points_input, "1000");
        click(screen, R.id.submit_button);
        // Its positive button starts an ACTION_VIEW intent and sends nothing to the server.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen).getNextStartedActivity().getAction());
        assertNull(sent("half_sangam_bet.php"));
    }

    /** Submit with no points asks for them on the field; points too long for an int meet the balance check. */
    @Test
    public void emptyPointsAreAskedForAndOverlongOnesRefusedByTheBalance() {
        // Pairs of a tile and the points field on the screen it opens.
        int[][] screens = {{R.id.gameHalfSangam, R.id.points_input}, {R.id.gameFullSangam, R.id.points_input},
                {R.id.gameOddEven, R.id.amount_input}, {R.id.gameRedBracket, R.id.amount_input}};
        for (int[] tile : screens) {
            Activity screen = open("DAY MARKET", tile[0]);
            click(screen, R.id.submit_button);
            assertEquals("Enter points", String.valueOf(((TextView) screen.findViewById(tile[1])).getError()));
            // The dialog before the overlong input, so a different latest dialog afterwards shows
            // the balance check fired. 99999999999 is beyond int's 2147483647.
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            type(screen, tile[1], "99999999999");
            click(screen, R.id.submit_button);
            assertNotSame(before, ShadowAlertDialog.getLatestAlertDialog());
        }
        // No request from any of the four screens reached the server.
        assertTrue(ApiServer.LOG.isEmpty());
    }

    @Test
    public void fullSangamBetsTwoPattis() throws Exception {
        FullSangam screen = (FullSangam) open("DAY MARKET", R.id.gameFullSangam);
        List<String> pattis = new ArrayList<>();
        // Both spinners are indexed from the first one's items, so both are taken to list the
        // pattis in the same order.
        for (int i = 0; i < screen.firstSpinner.getCount(); i++) {
            pattis.add(screen.firstSpinner.getItemAtPosition(i).toString());
        }
        screen.firstSpinner.setSelection(pattis.indexOf("127"));
        screen.secondSpinner.setSelection(pattis.indexOf("390"));
        type(screen, R.id.points_input, "20");
        click(screen, R.id.submit_button);

        assertEquals(Arrays.asList(ThankYou.class.getName()), afterReply(screen));
        // The two pattis go as one number, first then second: "127390".
        assertEquals(Arrays.asList("127390"), betNumbers());
        assertEquals(980, user.wallet);
    }

    /** The user logged in on another device since: the reply's session is not the app's, so it signs out to Login and opens nothing more. */
    @Test
    public void sessionExpiryAndDisabledAccountLeadToLogin() throws Exception {
        String login = Login.class.getName();
        // The server's session for the user now differs from the app's.
        user.session = "sessionElsewhere";
        SpDpTp spDpTp = (SpDpTp) open("DAY MARKET", R.id.gameSpDpTp);
        type(spDpTp, R.id.panna_input, "1");
        click(spDpTp, R.id.dr_btn_6);
        type(spDpTp, R.id.amount_input, "10");
        click(spDpTp, R.id.submit_button);
        click(spDpTp, R.id.clear_button);
        assertEquals(Arrays.asList(login), afterReply(spDpTp));
        // Signing out removes the stored mobile from the "matka" preferences.
        assertNull(spDpTp.getSharedPreferences("matka", 0).getString("mobile", null));

        // Each screen needs a new sign-in, since the one before signed out, and then a mismatched
        // session again.
        user = Harness.signedIn(PHONE, 1000);
        user.session = "sessionElsewhere";
        RedBracket bracket = (RedBracket) open("DAY MARKET", R.id.gameRedBracket);
        type(bracket, R.id.amount_input, "10");
        click(bracket, R.id.submit_button);
        assertEquals(Arrays.asList(login), afterReply(bracket));
        assertTrue(ShadowToast.showedToast("Session expired ! Please login again"));

        user = Harness.signedIn(PHONE, 1000);
        user.session = "sessionElsewhere";
        SpMotor motor = (SpMotor) open("DAY MARKET", R.id.gameSpMotor);
        type(motor, R.id.amount_input, "10");
        type(motor, R.id.digits_input, "123");
        click(motor, R.id.submit_button);
        assertEquals(Arrays.asList(login), afterReply(motor));

        user = Harness.signedIn(PHONE, 1000);
        user.session = "sessionElsewhere";
        SinglePannaBulk bulk = (SinglePannaBulk) open("DAY MARKET", R.id.gameSinglePanaBulk);
        type(bulk, R.id.amount_input, "10");
        click(bulk, R.id.slot_all);
        click(bulk, R.id.submit_button);
        assertEquals(Arrays.asList(login), afterReply(bulk));

        user = Harness.signedIn(PHONE, 1000);
        // A disabled account rather than a stale session: the refusal again leads to Login, with
        // its own toast.
        user.active = false;
        int placed = state.bets.size();
        bracket = (RedBracket) open("DAY MARKET", R.id.gameRedBracket);
        type(bracket, R.id.amount_input, "10");
        click(bracket, R.id.submit_button);
        assertEquals(Arrays.asList(login), afterReply(bracket));
        assertTrue(ShadowToast.showedToast("Your account temporarily disabled by admin"));
        // No bet was recorded, and the stored mobile is cleared as for an expired session.
        assertEquals(placed, state.bets.size());
        assertNull(bracket.getSharedPreferences("matka", 0).getString("mobile", null));
    }
}
