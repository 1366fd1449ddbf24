// Stand-in for part of the app's PHP JSON API (not available): the starline, delhi, chart, rate and result scripts.
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MarketApi {

    private MarketApi() {
    }

    static void register() {
        // StarlineMarkets (mode 23): every starline draw with its result and time
        ApiServer.register("get_starline_markets.php", (p, state) -> {
            if (!signedIn(p, state)) {
                return new JSONObject().put("nosession", "1");
            }
            JSONArray result = new JSONArray();
            for (ApiState.Market market : markets(state, "starline")) {
                result.put(new JSONObject().put("digit", market.openDigit.isEmpty() ? "*" : market.openDigit)
                        .put("pana", market.openPana.isEmpty() ? "***" : market.openPana).put("games_name", market.name)
                        .put("open_time", market.openTime.startsWith("0") ? market.openTime.substring(1) : market.openTime));
            }
            return new JSONObject().put("result", result);
        });
        // StarlineTimings (mode 24, market "Star line"): the starline rates and the day's draws with their results
        ApiServer.register("get_starline_timings.php", (p, state) -> {
            if (!signedIn(p, state)) {
                return new JSONObject().put("nosession", "1");
            }
            JSONArray data = new JSONArray();
            for (ApiState.Market market : markets(state, "starline")) {
                data.put(new JSONObject().put("name", market.name).put("is_open", ApiState.notPassed(market.openTime) ? "1" : "0")
                        .put("time", market.openTime).put("result", market.openPana.isEmpty() ? "***-*" : market.openPana + "-" + market.openDigit));
            }
            return new JSONObject().put("single", rate(state, "Starline Single Digit")).put("singlepatti", rate(state, "Starline Single Pana"))
                    .put("doublepatti", rate(state, "Starline Double Pana")).put("triplepatti", rate(state, "Starline Triple Pana"))
                    .put("data", data);
        });
        // DelhiJodiMarkets (mode 1): the delhi markets, open while their open time has not passed
        ApiServer.register("get_delhi_markets.php", (p, state) -> {
            if (!signedIn(p, state)) {
                return new JSONObject().put("nosession", "1");
            }
            JSONArray result = new JSONArray();
            for (ApiState.Market market : markets(state, "delhi")) {
                result.put(new JSONObject().put("games_name", market.name).put("time", market.openTime + " - " + market.closeTime)
                        .put("is_open", ApiState.notPassed(market.openTime) ? "1" : "0"));
            }
            return new JSONObject().put("result", result);
        });
        // ChartMenu (mode 0): the markets that have a chart page under chart2/
        ApiServer.register("get_chart_markets.php", (p, state) -> {
            if (!signedIn(p, state)) {
                return new JSONObject().put("nosession", "1");
            }
            JSONArray result = new JSONArray();
            for (ApiState.Market market : state.markets) {
                if (!market.kind.equals("starline")) {
                    result.put(new JSONObject().put("games_name", market.name));
                }
            }
            return new JSONObject().put("result", result);
        });
        // StarCharts (mode 22, game_name): the results of one market, or of one starline draw
        ApiServer.register("get_game_chart.php", (p, state) -> chart(state, p.get("game_name"), false));
        ApiServer.register("get_star_chart.php", (p, state) -> chart(state, p.get("game_name"), true));
        // GameRates (mode 5): the rate table
        ApiServer.register("get_rates.php", (p, state) -> {
            if (!signedIn(p, state)) {
                return new JSONObject().put("nosession", "1");
            }
            JSONArray result = new JSONArray();
            for (Map.Entry<String, int[]> rate : state.rates.entrySet()) {
                result.put(new JSONObject().put("type", rate.getKey()).put("min_value", String.valueOf(rate.getValue()[0]))
                        .put("max_value", String.valueOf(rate.getValue()[1])));
            }
            return new JSONObject().put("result", result);
        });
        // GameResultsMain (mode 6): every market with the page of its results
        ApiServer.register("get_results.php", (p, state) -> {
            if (!signedIn(p, state)) {
                return new JSONObject().put("nosession", "1");
            }
            JSONArray result = new JSONArray();
            for (ApiState.Market market : state.markets) {
                String page = market.kind.equals("starline") ? "https://app-server.example/application_api/chart/getChart.php?market="
                        : "https://results.example/application_api/chart2/getChart.php?market=";
                result.put(new JSONObject().put("games_name", market.name).put("href", page + market.name.replace(" ", "%20")));
            }
            return new JSONObject().put("result", result);
        });
        // Charts (GET): the result page of a main or delhi market ...
        ApiServer.register("chart2/getChart.php", (p, state) -> {
            StringBuilder rows = new StringBuilder("<tr><th>Date</th><th>Open</th><th>Jodi</th><th>Close</th></tr>");
            for (ApiState.Result result : results(state, p.get("market"))) {
                rows.append("<tr><td>").append(result.date).append("</td><td>").append(result.openPana).append("</td><td>")
                        .append(result.openDigit).append(result.closeDigit).append("</td><td>").append(result.closePana).append("</td></tr>");
            }
            return page(p.get("market") + " chart", rows);
        });
        // ... and of the starline: one draw when the market names one, else every draw
        ApiServer.register("chart/getChart.php", (p, state) -> {
            List<ApiState.Market> draws = new ArrayList<>();
            for (ApiState.Market market : markets(state, "starline")) {
                if (market.name.equals(p.get("market"))) {
                    draws.clear();
                    draws.add(market);
                    break;
                }
                draws.add(market);
            }
            StringBuilder rows = new StringBuilder("<tr><th>Date</th><th>Draw</th><th>Time</th><th>Result</th></tr>");
            for (ApiState.Market draw : draws) {
                for (ApiState.Result result : results(state, draw.name)) {
                    rows.append("<tr><td>").append(result.date).append("</td><td>").append(html(draw.name)).append("</td><td>")
                            .append(draw.openTime).append("</td><td>").append(result.openPana).append('-').append(result.openDigit)
                            .append("</td></tr>");
                }
            }
            return page(p.get("market") + " chart", rows);
        });
    }

    /** Whether the call's mobile and login session belong to a signed-in user. */
    private static boolean signedIn(Map<String, String> p, ApiState state) {
        ApiState.User user = state.user(p.get("mobile"));
        return user != null && state.sessionMatches(user, p.get("session"));
    }

    private static List<ApiState.Market> markets(ApiState state, String kind) {
        List<ApiState.Market> markets = new ArrayList<>();
        for (ApiState.Market market : state.markets) {
            if (market.kind.equals(kind)) {
                markets.add(market);
            }
        }
        return markets;
    }

    /** "10 ka 95": points played and points won of a game type, as the app words its rates. */
    private static String rate(ApiState state, String type) {
        int[] rate = state.rates.get(type);
        return rate == null ? "" : rate[0] + " ka " + rate[1];
    }

    /** A market's results, oldest first, today's (held on the market) last once declared; none for an unknown market. */
    private static List<ApiState.Result> results(ApiState state, String name) {
        List<ApiState.Result> results = new ArrayList<>();
        ApiState.Market market = state.market(name);
        if (market == null) {
            return results;
        }
        for (ApiState.Result result : state.results) {
            if (result.market.equals(name)) {
                results.add(result);
            }
        }
        if (!market.openPana.isEmpty()) {
            ApiState.Result today = new ApiState.Result();
            today.market = name;
            today.date = ApiState.today();
            today.openPana = market.openPana;
            today.openDigit = market.openDigit;
            today.closeDigit = market.closeDigit;
            today.closePana = market.closePana;
            results.add(today);
        }
        return results;
    }

    /** The chart rows of StarCharts: game_name, open_number (panna-digit), result_date, open_panna, digit (jodi), close_panna. */
    private static JSONObject chart(ApiState state, String name, boolean starline) throws Exception {
        JSONArray rows = new JSONArray();
        ApiState.Market market = state.market(name);
        if (market != null && market.kind.equals("starline") == starline) {
            for (ApiState.Result result : results(state, name)) {
                rows.put(new JSONObject().put("game_name", name).put("open_number", result.openPana + "-" + result.openDigit)
                        .put("result_date", result.date).put("open_panna", result.openPana)
                        .put("digit", result.openDigit + result.closeDigit).put("close_panna", result.closePana));
            }
        }
        return new JSONObject().put("result", rows);
    }

    private static ApiServer.Reply page(String title, StringBuilder rows) {
        String body = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>" + html(title)
                + "</title></head><body><h3>" + html(title) + "</h3><table border=\"1\" cellpadding=\"4\">" + rows + "</table></body></html>";
        return new ApiServer.Reply("text/html; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static String html(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
