/*
 * Drives the market screens under Robolectric against the in-process API whose data sits in
 * ApiState: the starline markets and timings, the games tiles they open, the delhi markets and
 * games, the chart lists and pages, the game rates and the results list. Each test starts a screen
 * with start and waits in rows until the server's reply has filled a RecyclerView. It reads each
 * row as its visible texts joined by "|", taps a part of a row through tap, and checks the Intent
 * the screen started, popped with next. setUp gives every test a fresh ApiState and a signed-in
 * user with 500 in the wallet. page fetches what a chart link serves so its HTML rows can be
 * checked.
 */
package com.cybevex.matka;

import static com.cybevex.matka.Harness.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybevex.matka.Activity.ChartMenu;
import com.cybevex.matka.Activity.Charts;
import com.cybevex.matka.Activity.DelhiGames;
import com.cybevex.matka.Activity.DelhiJodiMarkets;
import com.cybevex.matka.Activity.GameRates;
import com.cybevex.matka.Activity.GameResultsMain;
import com.cybevex.matka.Activity.JodiBulk;
import com.cybevex.matka.Activity.OddEven;
import com.cybevex.matka.Activity.PlayHistory;
import com.cybevex.matka.Activity.SingleBet;
import com.cybevex.matka.Activity.SpDpTp;
import com.cybevex.matka.Activity.SpMotor;
import com.cybevex.matka.Activity.StarCharts;
import com.cybevex.matka.Activity.StarlineGames;
import com.cybevex.matka.Activity.StarlineMarkets;
import com.cybevex.matka.Activity.StarlineTimings;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;
import stubserver.ApiState;

/**
 * J21–J26: the starline markets, timings and games, the delhi markets and games, the charts, the game rates and the
 * results, against the stand-in server's markets, draws, results and rates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MarketTest {

    /**
     * Fresh for each test; tests change its rates, markets, results and users before starting a
     * screen, and read its recorded bets afterwards.
     */
    private ApiState state;

    @Before
    public void setUp() throws Exception {
        state = Harness.server();
        // The 500 here is what the timings bet test counts down from: five odd-even bets of 20 and
        // one single bet of 20 leave 500 - 100 - 20 = 380.
        Harness.signedIn("9876543210", 500);
    }

    /**
     * Points the intent at screen inside the test application, so an Intent captured from one
     * screen can be replayed to open the next, then runs Robolectric's setup() lifecycle so the
     * views exist before the test reads them.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** The rows of a list once the server's reply has filled it with {@code count} rows: each row's shown texts. */
    private static List<String> rows(Activity screen, int list, int count) throws InterruptedException {
        RecyclerView view = screen.findViewById(list);
        // Adapter, item count and laid-out children must all equal count before reading, because
        // findViewByPosition below only finds rows that are laid out; a set adapter alone would
        // not mean every position has a view yet.
        Harness.await(() -> view.getAdapter() != null && view.getAdapter().getItemCount() == count && view.getChildCount() == count);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            StringBuilder texts = new StringBuilder();
            // Each row is flattened through collect, so a running starline row reads like "STAR
            // 1|*-***|Market is Running".
            collect(view.getLayoutManager().findViewByPosition(i), texts);
            rows.add(texts.toString());
        }
        return rows;
    }

    /**
     * Walks the view tree depth first and stops at any view that is not VISIBLE, skipping its
     * whole subtree, so GONE or INVISIBLE labels leave no trace. Each non-empty TextView, buttons
     * included since they extend TextView, adds its text, with "|" before all but the first. A row
     * showing "STAR 0" and "137-1" above a hidden status yields "STAR 0|137-1".
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(texts.length() == 0 ? "" : "|").append(((TextView) view).getText());
        }
        // The ViewGroup check sits in the loop condition, so for a leaf view the loop runs zero
        // times.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /**
     * Clicks the child part inside the row bound at position; that row must already be laid out,
     * which is why each caller runs rows on the same list first.
     */
    private static void tap(Activity screen, int list, int position, int part) {
        RecyclerView view = screen.findViewById(list);
        view.getLayoutManager().findViewByPosition(position).findViewById(part).performClick();
    }

    /**
     * Pops the most recently started Intent from the screen's shadow, or null when the screen
     * started nothing; each call consumes the one it returns.
     */
    private static Intent next(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The page the stand-in serves at {@code url}, as the chart WebView would fetch it. */
    private static String page(String url) throws Exception {
        // A raw space is not legal in a URL, so spaces in an href become %20 before the request;
        // the whole body is then read and decoded as UTF-8.
        try (InputStream in = new URL(url.replace(" ", "%20")).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void starlineMarketsListTheDrawsAndARunningOneOpensItsGames() throws Exception {
        StarlineMarkets screen = start(StarlineMarkets.class, new Intent());
        // The two starline draws ApiState holds: a running one whose result is not out and shows
        // stars, and a closed one with its result.
        List<String> rows = rows(screen, R.id.marketList, 2);
        assertEquals("STAR 1|*-***|Market is Running", rows.get(0));
        assertEquals("STAR 0|1-137|Market closed!", rows.get(1));

        // A closed row's body starts nothing and only toasts.
        tap(screen, R.id.marketList, 1, R.id.main_layout);
        assertNull(next(screen));
        assertEquals("Market already closed!", ShadowToast.getTextOfLatestToast());

        // The arrow on a row opens its chart, flagged as a starline chart so StarCharts shows
        // single results.
        tap(screen, R.id.marketList, 0, R.id.arrow_right_one);
        Intent chart = next(screen);
        assertEquals(StarCharts.class.getName(), chart.getComponent().getClassName());
        assertEquals("STAR 1", chart.getStringExtra("gameName"));
        assertTrue(chart.getBooleanExtra("isStarline", false));

        tap(screen, R.id.marketList, 0, R.id.main_layout);
        Intent games = next(screen);
        assertEquals(StarlineGames.class.getName(), games.getComponent().getClassName());
        assertEquals("STAR 1", games.getStringExtra("market"));

        // every tile opens its bet screen on that draw in star mode (no open_av)
        StarlineGames tiles = start(StarlineGames.class, games);
        // The four arrays are parallel: tile ids[i] opens targets[i] with game gamesOf[i] and a
        // number list of sizes[i] entries. For example walletIcon opens SingleBet for Single Pana
        // with 120 pannas, and historyIcon opens it for Double Pana with 90.
        int[] ids = {R.id.rateIcon, R.id.infoIcon, R.id.shareIcon, R.id.walletIcon, R.id.historyIcon, R.id.chartIcon, R.id.homeIcon, R.id.supportIcon};
        Class<?>[] targets = {SpDpTp.class, SpMotor.class, SingleBet.class, SingleBet.class, SingleBet.class, SingleBet.class, OddEven.class, SpMotor.class};
        String[] gamesOf = {"singlepatti", "singlepatti", "Single Digit", "Single Pana", "Double Pana", "Triple Pana", "Single Digit", "Double Pana"};
        int[] sizes = {10, 10, 10, 120, 90, 10, 10, 10};
        for (int i = 0; i < ids.length; i++) {
            tiles.findViewById(ids[i]).performClick();
            Intent bet = next(tiles);
            assertEquals(targets[i].getName(), bet.getComponent().getClassName());
            assertEquals("STAR 1", bet.getStringExtra("market"));
            assertEquals(gamesOf[i], bet.getStringExtra("game"));
            assertEquals(sizes[i], bet.getStringArrayListExtra("list").size());
            // Starline bets carry no open or close session, unlike DelhiGames' tiles, which send
            // open_av "1" or "0".
            assertFalse(bet.hasExtra("open_av"));
        }
    }

    @Test
    public void starlineTimingsShowRatesAndDrawsAndARunningDrawLeadsToItsGames() throws Exception {
        // A rate other than the default, so the panel's Single Pana text proves it comes from the
        // server's rates.
        state.rates.put("Starline Single Pana", new int[] {10, 1400});
        // opened as UserOptions opens it, without a market: the starline as a whole
        StarlineTimings screen = start(StarlineTimings.class, new Intent());
        // The running row shows STAR 1's open time where the market screen showed its name.
        String star1 = state.market("STAR 1").openTime;
        List<String> rows = rows(screen, R.id.marketList, 2);
        assertEquals(star1 + "|***-*|Betting is Running", rows.get(0));
        assertEquals("12:00 AM|137-1|Betting is Closed", rows.get(1));
        assertEquals("Star line", text(screen, R.id.marketTitle));

        // the rates and results panel
        screen.findViewById(R.id.closeTimeLabel).performClick();
        assertEquals(View.VISIBLE, screen.detailPanel.getVisibility());
        assertEquals("10 ka 100", text(screen, R.id.shareIcon));
        assertEquals("10 ka 1400", text(screen, R.id.walletIcon));
        // The panel's own list repeats the draws by name with their results.
        assertEquals("STAR 0|137-1", rows(screen, R.id.timingList, 2).get(1));
        screen.findViewById(R.id.backIcon).performClick();
        assertEquals(View.GONE, screen.detailPanel.getVisibility());

        // openTimeLabel opens play history filtered to starline bets, and clickText opens the
        // chart for the starline as a whole.
        screen.findViewById(R.id.openTimeLabel).performClick();
        Intent history = next(screen);
        assertEquals(PlayHistory.class.getName(), history.getComponent().getClassName());
        assertEquals("starline", history.getStringExtra("type"));
        screen.findViewById(R.id.clickText).performClick();
        String href = next(screen).getStringExtra("href");
        assertEquals("https://app-server.example/application_api/chart/getChart.php?market=Star%20line", href);
        // The page behind that href carries an HTML row with the draw's name, time and result.
        assertTrue(page(href).contains("<td>STAR 0</td><td>12:00 AM</td><td>137-1</td>"));

        // As on the markets screen, a closed draw starts nothing; the running one hands
        // StarlineGames the starline name and the draw's time, so bets land on that draw.
        tap(screen, R.id.marketList, 1, R.id.timingRow);
        assertNull(next(screen));
        tap(screen, R.id.marketList, 0, R.id.timingRow);
        Intent games = next(screen);
        assertEquals(StarlineGames.class.getName(), games.getComponent().getClassName());
        assertEquals("Star line", games.getStringExtra("market"));
        assertEquals(star1, games.getStringExtra("timing"));
    }

    @Test
    public void betsFromTheTimingsGoToTheTappedDraw() throws Exception {
        // A third draw, running until 11:59 PM, which sorts last and so is the row tapped at
        // position 2.
        state.addMarket("starline", "STAR 2", "11:59 PM", "11:59 PM");
        StarlineTimings screen = start(StarlineTimings.class, new Intent());
        rows(screen, R.id.marketList, 3);
        tap(screen, R.id.marketList, 2, R.id.timingRow);
        StarlineGames games = start(StarlineGames.class, next(screen));

        // odd-even sends the draw's timing
        games.findViewById(R.id.homeIcon).performClick();
        OddEven oddEven = start(OddEven.class, next(games));
        // Even digits at 20 each make five bets worth 100 in all.
        oddEven.findViewById(R.id.even_button).performClick();
        ((TextView) oddEven.findViewById(R.id.amount_input)).setText("20");
        oddEven.findViewById(R.id.submit_button).performClick();
        // A started screen means the server has replied, so the bets are recorded before they are
        // read.
        Harness.await(() -> shadowOf(oddEven).peekNextStartedActivity() != null);
        assertEquals("STAR 2", state.bets.get(0).market);
        // Five bets, one per even digit, all on STAR 2 rather than on STAR 1.
        assertEquals(5, state.bets.size());

        // so does a single bet
        games.findViewById(R.id.shareIcon).performClick();
        SingleBet single = start(SingleBet.class, next(games));
        ((TextView) single.findViewById(R.id.singleBetDigit)).setText("5");
        ((TextView) single.findViewById(R.id.singleBetAmount)).setText("20");
        single.findViewById(R.id.singleBetLeftBtn).performClick();
        single.findViewById(R.id.singleBetSubmit).performClick();
        Harness.await(() -> shadowOf(single).peekNextStartedActivity() != null);
        assertEquals("STAR 2 5", state.bets.get(5).market + " " + state.bets.get(5).number);
        // 500 - 5 x 20 - 20 = 380.
        assertEquals(380, state.user("9876543210").wallet);
    }

    @Test
    public void aStaleSessionGetsNoStarlineDraws() throws Exception {
        // The server's session for this phone no longer matches the app's, so it refuses the
        // timings request.
        state.user("9876543210").session = "another device";
        StarlineTimings screen = start(StarlineTimings.class, new Intent());
        // Waits both for the request to have reached the server and for a toast, so the null
        // adapter below is checked after the refusal rather than before any reply.
        Harness.await(() -> ApiServer.lastRequest("get_starline_timings.php") != null && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("You are not authorized to use this, please login again", ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) screen.findViewById(R.id.marketList)).getAdapter());
    }

    @Test
    public void delhiMarketsOpenTheRunningOnesGamesAndTheirBetScreens() throws Exception {
        DelhiJodiMarkets screen = start(DelhiJodiMarkets.class, new Intent());
        ApiState.Market day = state.market("DELHI DAY");
        // Only the ends of each row are fixed; the texts between the time range and the status are
        // not checked.
        List<String> rows = rows(screen, R.id.list_view_main, 2);
        assertTrue(rows.get(0), rows.get(0).startsWith("DELHI DAY|" + day.openTime + " - 11:59 PM|"));
        assertTrue(rows.get(0), rows.get(0).endsWith("|Betting is Running"));
        assertTrue(rows.get(1), rows.get(1).endsWith("|Betting is CLOSED"));

        // A closed delhi card also starts nothing and only toasts.
        tap(screen, R.id.list_view_main, 1, R.id.card);
        assertNull(next(screen));
        assertEquals("Market is already closed", ShadowToast.getTextOfLatestToast());

        // infoicon opens the market's chart page; the next three menu items open the chart menu,
        // show the overlay in place without starting a screen, and open play history for delhi
        // bets.
        tap(screen, R.id.list_view_main, 0, R.id.infoicon);
        assertEquals("https://results.example/application_api/chart2/getChart.php?market=DELHI%20DAY", next(screen).getStringExtra("href"));
        screen.findViewById(R.id.menu_item_h).performClick();
        assertEquals(ChartMenu.class.getName(), next(screen).getComponent().getClassName());
        screen.findViewById(R.id.menu_item_g).performClick();
        assertEquals(View.VISIBLE, screen.overlayLayout.getVisibility());
        screen.findViewById(R.id.menu_item_f).performClick();
        assertEquals("delhi", next(screen).getStringExtra("type"));

        tap(screen, R.id.list_view_main, 0, R.id.card);
        Intent games = next(screen);
        assertEquals(DelhiGames.class.getName(), games.getComponent().getClassName());
        assertEquals("DELHI DAY", games.getStringExtra("market"));

        DelhiGames tiles = start(DelhiGames.class, games);
        // menu_item_a opens single digit bets on the open session with ten digits; menu_item_d
        // opens a left-right bet on the close session.
        tiles.findViewById(R.id.menu_item_a).performClick();
        Intent single = next(tiles);
        assertEquals(SingleBet.class.getName(), single.getComponent().getClassName());
        assertEquals("1", single.getStringExtra("open_av"));
        assertEquals(10, single.getStringArrayListExtra("list").size());
        tiles.findViewById(R.id.menu_item_d).performClick();
        Intent right = next(tiles);
        assertEquals("0", right.getStringExtra("open_av"));
        assertTrue(right.getBooleanExtra("left-right", false));
        tiles.findViewById(R.id.menu_item_c).performClick();
        assertEquals(OddEven.class.getName(), next(tiles).getComponent().getClassName());
        // the jodi list holds the hundred jodis alone, however often it is opened
        for (int tap = 0; tap < 2; tap++) {
            tiles.findViewById(R.id.menu_item_b).performClick();
            Intent jodi = next(tiles);
            assertEquals(JodiBulk.class.getName(), jodi.getComponent().getClassName());
            assertEquals("jodi", jodi.getStringExtra("game"));
            ArrayList<String> list = jodi.getStringArrayListExtra("list");
            assertEquals(100, list.size());
            assertEquals("00", list.get(0));
            assertEquals("99", list.get(99));
        }
    }

    @Test
    public void chartsListTheMarketsResultsAndServeTheirPages() throws Exception {
        ChartMenu menu = start(ChartMenu.class, new Intent());
        // The unfiltered chart menu lists five markets.
        assertEquals("DAY MARKET|Chart", rows(menu, R.id.list_view_main, 5).get(0));
        ((TextView) menu.findViewById(R.id.search_field)).setText("delhi");
        assertEquals("DELHI MORNING|Chart", rows(menu, R.id.list_view_main, 2).get(1));
        // The alarm view in a row opens that market's chart.
        tap(menu, R.id.list_view_main, 1, R.id.alarm);
        Intent chart = next(menu);
        assertEquals("https://charts.example/application_api/chart2/getChart.php?market=DELHI%20MORNING", chart.getStringExtra("href"));

        Charts page = start(Charts.class, chart);
        // Charts loads the href into its WebView as given.
        assertEquals(chart.getStringExtra("href"), shadowOf((WebView) page.findViewById(R.id.chartWebView)).getLastLoadedUrl());
        // A result three days back for DELHI MORNING; the page fetched after it includes that row,
        // so the server builds the page per request.
        state.addResult("DELHI MORNING", ApiState.day(-3), "128", "339");
        assertTrue(page(chart.getStringExtra("href")).contains("<td>128</td><td>15</td><td>339</td>"));

        // a market's chart rows: past days, then today's result; a starline draw shows its number alone
        StarCharts main = start(StarCharts.class, new Intent().putExtra("gameName", "MORNING MARKET"));
        // MORNING MARKET's chart holds three rows, oldest first, with today's result last.
        List<String> rows = rows(main, R.id.chartList, 3);
        assertEquals(ApiState.today() + "|128|15|339", rows.get(2));
        StarCharts star = start(StarCharts.class, new Intent().putExtra("gameName", "STAR 0").putExtra("isStarline", true));
        assertEquals(ApiState.today() + "|137-1", rows(star, R.id.chartList, 3).get(2));
        // a row that showed a starline draw, bound again to a market's result, shows its pannas
        RecyclerView.ViewHolder row = star.chartList.getAdapter().createViewHolder(star.chartList, 0);
        star.chartList.getAdapter().bindViewHolder(row, 2);
        main.chartList.getAdapter().bindViewHolder(row, 2);
        StringBuilder texts = new StringBuilder();
        collect(row.itemView, texts);
        assertEquals(rows.get(2), texts.toString());
    }

    @Test
    public void gameRatesShowTheSevenRates() throws Exception {
        // A rate other than the default, so jodiDigitRate proves it reads the server's rates.
        state.rates.put("Jodi Digit", new int[] {10, 900});
        GameRates screen = start(GameRates.class, new Intent());
        // Waits on one field as the sign the reply has filled the screen; the other six are read
        // right after.
        Harness.await(() -> text(screen, R.id.fullSangamRate).equals("10 ka 100000"));
        assertEquals("10 ka 95", text(screen, R.id.singleDigitRate));
        assertEquals("10 ka 900", text(screen, R.id.jodiDigitRate));
        assertEquals("10 ka 1500", text(screen, R.id.singlePanaRate));
        assertEquals("10 ka 3000", text(screen, R.id.doublePanaRate));
        assertEquals("10 ka 7000", text(screen, R.id.triplePanaRate));
        assertEquals("10 ka 10000", text(screen, R.id.halfSangamRate));
    }

    @Test
    public void resultsListEveryMarketAndOpenItsResultPage() throws Exception {
        GameResultsMain screen = start(GameResultsMain.class, new Intent());
        // Seven rows, markets and starline draws in one list; row 2 is MORNING MARKET and row 4 is
        // STAR 0.
        List<String> rows = rows(screen, R.id.resultList, 7);
        assertEquals("MORNING MARKET", rows.get(2));
        assertEquals("STAR 0", rows.get(4));

        // Tapping a name opens Charts; the page it points at carries today's result row for that
        // market.
        tap(screen, R.id.resultList, 2, R.id.name_container);
        Intent chart = next(screen);
        assertEquals(Charts.class.getName(), chart.getComponent().getClassName());
        String result = page(chart.getStringExtra("href"));
        assertTrue(result.contains("<td>" + ApiState.today() + "</td><td>128</td><td>15</td><td>339</td>"));

        tap(screen, R.id.resultList, 4, R.id.name_container);
        assertTrue(page(next(screen).getStringExtra("href")).contains("<td>STAR 0</td><td>12:00 AM</td><td>137-1</td>"));
        // Scans every log line Robolectric captured during the whole test, not just those from the
        // results screen.
        for (ShadowLog.LogItem line : ShadowLog.getLogs()) {
            assertFalse(line.msg, line.msg.contains("session9876543210")); // the session stays out of the log
        }
    }
}
