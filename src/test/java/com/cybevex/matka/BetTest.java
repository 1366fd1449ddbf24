/*
 * Drives Games and the bet screens under Robolectric and checks the bets and wallet the server
 * records. Each bet screen is opened with the extras Games sends: market, game, the list of valid
 * numbers, and open_av. The first test checks those extras tile by tile. Bids are staged by typing
 * and tapping, then submitted, and awaitThankYou waits for the ThankYou screen and checks the bet
 * screen finished. bets() flattens state.bets into one string, so a single assertion pins the
 * market, game, session, number and amount of every bet in order. Harness.signedIn sets the wallet
 * that the tests compare after submitting.
 */
package com.cybevex.matka;

import static com.cybevex.matka.Harness.click;
import static com.cybevex.matka.Harness.text;
import static com.cybevex.matka.Harness.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybevex.matka.Activity.FullSangam;
import com.cybevex.matka.Activity.Games;
import com.cybevex.matka.Activity.HalfSangam;
import com.cybevex.matka.Activity.JodiBulk;
import com.cybevex.matka.Activity.MainActivity;
import com.cybevex.matka.Activity.OddEven;
import com.cybevex.matka.Activity.RedBracket;
import com.cybevex.matka.Activity.SingleBet;
import com.cybevex.matka.Activity.SingleBetBulk;
import com.cybevex.matka.Activity.SinglePannaBulk;
import com.cybevex.matka.Activity.SpDpTp;
import com.cybevex.matka.Activity.SpMotor;
import com.cybevex.matka.Activity.ThankYou;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stubserver.ApiServer;
import stubserver.ApiState;

/**
 * J9 Games routes its tiles; J10 SingleBet, J11 SingleBetBulk and J12 JodiBulk place bets through single_bet.php and
 * jodi_bet.php of the stand-in server; J20 ThankYou returns home.
 */
@RunWith(RobolectricTestRunner.class)
public class BetTest {

    /**
     * Phone of the user created by Harness.signedIn in each betting test.
     */
    private static final String PHONE = "9123456780";
    /**
     * Server state from Harness.server, read for recorded bets and changed for market times.
     */
    private ApiState state;

    @Before
    public void setUp() throws Exception {
        state = Harness.server();
    }

    /**
     * numbers(10, "%d") gives "0" to "9", and numbers(100, "%02d") gives "00" to "99". Locale.ROOT
     * keeps the digits ASCII whatever the default locale is.
     */
    private static ArrayList<String> numbers(int count, String format) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(String.format(Locale.ROOT, format, i));
        }
        return list;
    }

    /** A bet screen as Games opens it; openAv null as the starline games open SingleBet. */
    private static <T extends Activity> T open(Class<T> screen, String market, String game, ArrayList<String> list, String openAv) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("market", market)
                .putExtra("game", game).putExtra("list", list);
        // For starline the extra is left out entirely, rather than stored as a null value.
        if (openAv != null) {
            intent.putExtra("open_av", openAv);
        }
        // setup() resumes the screen so its fields and buttons take input straight away.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void awaitThankYou(Activity screen) throws InterruptedException {
        // Waits for any start and then requires it to be ThankYou, so a different screen fails the
        // test instead of timing out.
        Harness.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(ThankYou.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    private String bets() {
        StringBuilder all = new StringBuilder();
        for (ApiState.Bet bet : state.bets) {
            // Each bet becomes "market game session number=amount;", for example "DAY MARKET
            // Single Digit Open 3=100;". An empty session leaves two spaces, as in the starline
            // test.
            all.append(bet.market).append(' ').append(bet.game).append(' ').append(bet.session).append(' ')
                    .append(bet.number).append('=').append(bet.amount).append(';');
        }
        return all.toString();
    }

    private static Games games(String isOpen, String isClose) {
        // is_open and is_close are "1" or "0" flags for whether each session of the market can
        // still be bet on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Games.class).putExtra("market", "DAY MARKET")
                .putExtra("is_open", isOpen).putExtra("is_close", isClose).putExtra("timing", "10:00 AM-11:59 PM");
        return Robolectric.buildActivity(Games.class, intent).setup().get();
    }

    @Test
    public void gamesOpensEachTileScreenWithItsGameAndNumbers() {
        Games games = games("1", "0");
        // Each row holds the tile's view id, the screen it must start, the game extra, and the
        // size of the number list.
        Object[][] tiles = {
            {R.id.gameOddEven, OddEven.class, "Single Digit", 10}, {R.id.gameRedBracket, RedBracket.class, "Jodi", 100},
            {R.id.gameJodi, SingleBet.class, "Jodi", 100}, {R.id.gameJodiBulk, JodiBulk.class, "Jodi", 100},
            {R.id.gameSinglePana, SingleBet.class, "Single Pana", 120}, {R.id.gameSinglePanaBulk, SinglePannaBulk.class, "Single Pana", 120},
            {R.id.gameDoublePanaBulk, SinglePannaBulk.class, "Single Pana", 120}, {R.id.gameSpMotor, SpMotor.class, "Single Pana", 120},
            {R.id.gameDpMotor, SpMotor.class, "Double Pana", 90}, {R.id.gameSpDpTp, SpDpTp.class, "Single Pana", 120},
            {R.id.gameDoublePana, SingleBet.class, "Double Pana", 90}, {R.id.gameTriplePana, SingleBet.class, "Triple Pana", 10},
            {R.id.gameHalfSangam, HalfSangam.class, "Half Sangam", 10}, {R.id.gameFullSangam, FullSangam.class, "Full Sangam", 10},
            {R.id.gameSingleDigit, SingleBet.class, "Single Digit", 10}, {R.id.gameSingleDigitBulk, SingleBetBulk.class, "Single Digit", 10},
        };
        for (Object[] tile : tiles) {
            click(games, (Integer) tile[0]);
            Intent next = shadowOf(games).getNextStartedActivity();
            String game = (String) tile[2];
            // The game name is the assertion message, so a failure names the tile's row.
            assertEquals(game, ((Class<?>) tile[1]).getName(), next.getComponent().getClassName());
            assertEquals("DAY MARKET", next.getStringExtra("market"));
            assertEquals(game, next.getStringExtra("game"));
            assertEquals(game, tile[3], next.getStringArrayListExtra("list").size());
            // the sangams send no open_av; Triple Pana always sends "0"
            String openAv = game.endsWith("Sangam") ? null : game.equals("Triple Pana") ? "0" : "1";
            assertEquals(game, openAv, next.getStringExtra("open_av"));
        }
        // A spot check of the Double Pana list: 100 and 558, each with one repeated digit, are in,
        // while 555 and 128 are out.
        click(games, R.id.gameDoublePana);
        ArrayList<String> doublePanas = shadowOf(games).getNextStartedActivity().getStringArrayListExtra("list");
        assertTrue(doublePanas.contains("100") && doublePanas.contains("558") && !doublePanas.contains("555") && !doublePanas.contains("128"));
        // The back button finishes Games.
        click(games, R.id.back_button);
        assertTrue(games.isFinishing());
    }

    @Test
    public void gamesAlertsMarketCloseForGamesOfAPassedSession() {
        // the open session has passed: the jodi and sangam games need it, the others take the close session
        Games games = games("0", "1");
        // Each of these five tiles shows the closed alert and starts nothing.
        for (int tile : new int[] {R.id.gameJodi, R.id.gameJodiBulk, R.id.gameRedBracket, R.id.gameHalfSangam, R.id.gameFullSangam}) {
            // Clearing the latest dialog makes each iteration read the alert its own click showed,
            // not the previous one.
            ShadowDialog.reset();
            click(games, tile);
            assertNull(shadowOf(games).getNextStartedActivity());
            Dialog alert = ShadowDialog.getLatestDialog();
            assertTrue(alert.isShowing());
            assertEquals("This game is already closed for this market", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        }
        // With is_open "0", a single-digit tile still opens SingleBet, but with open_av "0".
        click(games, R.id.gameSingleDigit);
        Intent next = shadowOf(games).getNextStartedActivity();
        assertEquals(SingleBet.class.getName(), next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra("open_av"));
    }

    @Test
    public void singleBetStagesBidsAndPlacesThemAgainstTheWallet() throws Exception {
        ApiState.User user = Harness.signedIn(PHONE, 500);
        SingleBet screen = open(SingleBet.class, "DAY MARKET", "Single Digit", numbers(10, "%d"), "1");
        // The top bar shows the wallet that Harness.signedIn set.
        assertEquals("500", text(screen, R.id.topbarWalletSingle));

        // an empty amount or a number not of the game stages nothing, and nothing to submit sends nothing
        type(screen, R.id.singleBetDigit, "3");
        click(screen, R.id.singleBetLeftBtn);
        assertEquals("Enter amount between 10 - 10000", screen.amountField.getError().toString());
        type(screen, R.id.singleBetDigit, "12");
        type(screen, R.id.singleBetAmount, "100");
        click(screen, R.id.singleBetLeftBtn);
        // "12" is not in the 0 to 9 list, so the number field gets an error and nothing is staged.
        assertNotNull(screen.numberInput.getError());
        click(screen, R.id.singleBetSubmit);
        // Submitting with nothing staged creates no loader and sends no request.
        assertTrue(screen.selectedBids.isEmpty());
        assertNull(screen.loader);
        assertNull(ApiServer.lastRequest("single_bet.php"));

        // the amount field caps at 10000
        type(screen, R.id.singleBetAmount, "25000");
        assertEquals("10000", text(screen, R.id.singleBetAmount));

        // Staged with the default session, which the recorded bets show as Open.
        type(screen, R.id.singleBetDigit, "3");
        type(screen, R.id.singleBetAmount, "100");
        click(screen, R.id.singleBetLeftBtn);
        // singleBetClose switches the session for the bids staged after it, so 7 is recorded as
        // Close.
        click(screen, R.id.singleBetClose);
        type(screen, R.id.singleBetDigit, "7");
        type(screen, R.id.singleBetAmount, "50");
        click(screen, R.id.singleBetLeftBtn);
        // The total is 100 + 50 = 150.
        assertEquals("150", text(screen, R.id.singleBetTotalBids));
        click(screen, R.id.singleBetSubmit);
        awaitThankYou(screen);
        assertEquals("DAY MARKET Single Digit Open 3=100;DAY MARKET Single Digit Close 7=50;", bets());
        // The wallet drops by the total: 500 - 150 = 350.
        assertEquals(350, user.wallet);
    }

    @Test
    public void betOverTheBalanceIsRefused() throws Exception {
        ApiState.User user = Harness.signedIn(PHONE, 100);
        // Two bids of 60 and 50 on "128" total 110, above the wallet of 100, so submit shows the
        // balance alert and sends nothing.
        SingleBet screen = open(SingleBet.class, "DAY MARKET", "Single Pana", new ArrayList<>(List.of("128", "137")), "1");
        type(screen, R.id.singleBetDigit, "128");
        type(screen, R.id.singleBetAmount, "60");
        click(screen, R.id.singleBetLeftBtn);
        type(screen, R.id.singleBetDigit, "128");
        type(screen, R.id.singleBetAmount, "50");
        click(screen, R.id.singleBetLeftBtn);
        click(screen, R.id.singleBetSubmit);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("You don't have enough wallet balance"));
        assertNull(screen.loader);
        assertNull(ApiServer.lastRequest("single_bet.php"));

        // bulk bets staged before OPEN is tapped again stay, and so does their total that the wallet check reads
        SingleBetBulk bulk = open(SingleBetBulk.class, "DAY MARKET", "Single Digit", numbers(10, "%d"), "1");
        // Two tiles at 60 each stage 120. Tapping singleBetOpen afterwards keeps them, so the
        // local check still refuses against 100.
        type(bulk, R.id.singleBetAmount, "60");
        click(bulk, R.id.bulkOptionLayoutZ);
        click(bulk, R.id.bulkOptionLayoutE);
        click(bulk, R.id.singleBetOpen);
        assertEquals("points\n120", text(bulk, R.id.rightpoints));
        click(bulk, R.id.singleBetSubmit);
        assertNull(ApiServer.lastRequest("single_bet.php"));

        // the server refuses too when the wallet the app knows is out of date, and the screen shows its msg
        screen.prefs.edit().putString("wallet", "1000").commit();
        click(screen, R.id.singleBetSubmit);
        Harness.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Insufficient balance", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("", bets());
        // Neither bet was recorded, and the server wallet is unchanged.
        assertEquals(100, user.wallet);
    }

    @Test
    public void betOnASessionThatHasPassedIsRefusedWithTheServersMessage() throws Exception {
        ApiState.User user = Harness.signedIn(PHONE, 500);
        SingleBet screen = open(SingleBet.class, "DAY MARKET", "Single Digit", numbers(10, "%d"), "1");
        type(screen, R.id.singleBetDigit, "4");
        type(screen, R.id.singleBetAmount, "40");
        click(screen, R.id.singleBetLeftBtn);
        // Moving the market's open time after staging means only the server's check can refuse the
        // Open bet.
        state.market("DAY MARKET").openTime = "12:00 AM";
        click(screen, R.id.singleBetSubmit);
        Harness.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Betting is closed for DAY MARKET", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(500, user.wallet);
    }

    @Test
    public void starlineSingleBetPlacesOneBet() throws Exception {
        ApiState.User user = Harness.signedIn(PHONE, 500);
        SingleBet screen = open(SingleBet.class, "STAR 1", "Single Digit", numbers(10, "%d"), null);
        // Starline opens without open_av, and the Open/Close choice is hidden.
        assertEquals(View.GONE, screen.typeLayout.getVisibility());
        type(screen, R.id.singleBetDigit, "5");
        type(screen, R.id.singleBetAmount, "20");
        click(screen, R.id.singleBetLeftBtn);
        // one bid at a time in starline
        assertFalse(screen.placeBetButton.isEnabled());
        click(screen, R.id.singleBetSubmit);
        awaitThankYou(screen);
        // The starline bet has an empty session and is recorded with kind "starline".
        assertEquals("STAR 1 Single Digit  5=20;", bets());
        assertEquals("starline", state.bets.get(0).kind);
        // 500 - 20 = 480.
        assertEquals(480, user.wallet);
    }

    @Test
    public void singleDigitBulkTilesStageBetsAndPlaceThem() throws Exception {
        ApiState.User user = Harness.signedIn(PHONE, 500);
        SingleBetBulk screen = open(SingleBetBulk.class, "DAY MARKET", "Single Digit", numbers(10, "%d"), "1");
        // without an amount of at least 10 a digit tile stages nothing
        click(screen, R.id.bulkOptionLayoutZ);
        // Both with no amount and with 9, tapping the Z tile stages nothing.
        type(screen, R.id.singleBetAmount, "9");
        click(screen, R.id.bulkOptionLayoutZ);
        assertTrue(screen.digitsList.isEmpty());

        type(screen, R.id.singleBetAmount, "30");
        click(screen, R.id.bulkOptionLayoutZ);
        // Tapping E twice stages two bets on 5, and the digit's badge counts them.
        click(screen, R.id.bulkOptionLayoutE);
        click(screen, R.id.bulkOptionLayoutE);
        assertEquals("2", text(screen, R.id.digitNum5btn));
        click(screen, R.id.singleBetClose);
        click(screen, R.id.bulkOptionLayoutI);
        assertEquals("120", text(screen, R.id.singleBetTotalBids));
        assertEquals("Bid\n4", text(screen, R.id.rightbids));

        // a row's delete icon takes its bet off the list
        RecyclerView list = screen.betList;
        // RecyclerView makes no view holders until it is measured and laid out, so this gives it a
        // size before its rows are looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 2000);
        // Row 1 is the second 5. Removing it leaves 90 points and a badge of 1.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_action).performClick();
        // Runs the main-looper work the delete posted, before the totals are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("points\n90", text(screen, R.id.rightpoints));
        assertEquals("1", text(screen, R.id.digitNum5btn));

        click(screen, R.id.singleBetSubmit);
        awaitThankYou(screen);
        assertEquals("DAY MARKET Single Digit Open 0=30;DAY MARKET Single Digit Open 5=30;DAY MARKET Single Digit Close 9=30;", bets());
        // 500 - 90 = 410 for the three bets left.
        assertEquals(410, user.wallet);
    }

    @Test
    public void jodiBulkAddsABidForEachTwoDigitsAndPlacesThem() throws Exception {
        ApiState.User user = Harness.signedIn(PHONE, 500);
        JodiBulk screen = open(JodiBulk.class, "DAY MARKET", "Jodi", numbers(100, "%02d"), "1");
        // The amount is capped at 10000.
        type(screen, R.id.pannum, "20000");
        assertEquals("10000", text(screen, R.id.pannum));
        // Typing a number with an amount set adds a bid at once. 10000 exceeds the 500 wallet, so
        // submit shows the alert and helper stays null.
        type(screen, R.id.myautocomplete, "12");
        click(screen, R.id.submit);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("You don't have enough wallet balance"));
        assertNull(screen.helper);
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // the over-balance bid comes off through its delete icon; an empty amount adds none
        RecyclerView list = screen.betList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 2000);
        // Removes the over-balance bid. With the amount then cleared, typing "34" adds nothing, so
        // the bid count is 0.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(screen, R.id.pannum, "");
        type(screen, R.id.myautocomplete, "34");
        assertEquals("Bids\n0", text(screen, R.id.close_tip));

        type(screen, R.id.pannum, "25");
        type(screen, R.id.myautocomplete, "12");
        type(screen, R.id.myautocomplete, "98");
        // Two bids of 25 each give 50 points.
        assertEquals("Points\n50", text(screen, R.id.open_tip));
        assertEquals("Bids\n2", text(screen, R.id.close_tip));
        click(screen, R.id.submit);
        awaitThankYou(screen);
        assertEquals("DAY MARKET Jodi Open 12=25;DAY MARKET Jodi Open 98=25;", bets());
        // jodi_bet.php receives all the jodi numbers in one request, joined by commas.
        assertEquals("12,98", ApiServer.lastRequest("jodi_bet.php").get("number"));
        // 500 - 50 = 450.
        assertEquals(450, user.wallet);
    }

    @Test
    public void jodiBulkSuggestsItsNumbersAndLetsGoOfItsReceiverWhenClosed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JodiBulk.class).putExtra("market", "DAY MARKET")
                .putExtra("game", "Jodi").putExtra("list", numbers(100, "%02d")).putExtra("open_av", "1");
        // The controller is kept so the test can drive the screen through pause, stop and destroy
        // later.
        ActivityController<JodiBulk> controller = Robolectric.buildActivity(JodiBulk.class, intent).setup();
        JodiBulk screen = controller.get();
        // with no amount yet the typed number stays, and the list offers the matching numbers
        type(screen, R.id.myautocomplete, "12");
        assertNotNull(screen.myAutoComplete.getAdapter());
        // The adapter filters asynchronously, so the test waits until exactly one suggestion
        // matches "12".
        Harness.await(() -> screen.myAutoComplete.getAdapter().getCount() == 1);
        assertEquals("12", screen.myAutoComplete.getAdapter().getItem(0));

        controller.pause().stop().destroy();
        // Once destroyed, the screen must leave no registered receiver that matches an ACTION_MAIN
        // intent.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(Intent.ACTION_MAIN)));
    }

    @Test
    public void thankYouButtonReturnsHome() {
        ThankYou screen = Robolectric.buildActivity(ThankYou.class).setup().get();
        // The ThankYou button starts MainActivity with FLAG_ACTIVITY_NEW_TASK set.
        click(screen, R.id.verifyButton);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
