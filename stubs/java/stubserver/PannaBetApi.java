// Stand-in for part of the app's PHP JSON API (not available): the panna, SP/DP/TP, motor, odd-even, red-bracket
// and sangam bet scripts.
package stubserver;

import org.json.JSONObject;

import java.util.Map;

final class PannaBetApi {

    private PannaBetApi() {
    }

    static void register() {
        // panna_bet.php is R.string.adress: the SP/DP group bulk (mode 19) and SP/DP/TP (mode 20) screens post there
        for (String script : new String[] {"panna_bet.php", "odd_even_bet.php", "red_bracket_bet.php", "half_sangam_bet.php",
                "full_sangam_bet.php", "sp_motor_bet.php"}) {
            ApiServer.register(script, PannaBetApi::bet);
        }
    }

    /**
     * One submission: the comma-separated numbers with their amounts and Open/Close sessions (none: the market's
     * open draw) on market game_name, as game "types". The app's total is not used (odd-even and red bracket send 0):
     * placeBets takes the sum of the amounts. The reply carries success and msg, and the user's active flag and
     * current session, which the screens compare with their own.
     */
    private static Object bet(Map<String, String> p, ApiState state) throws Exception {
        ApiState.User user = state.user(p.get("phone_number"));
        String market = p.get("game_name") == null ? null : state.starlineDraw(p.get("game_name").trim(), p.get("timing"));
        String refusal = state.placeBets(user, p.get("types"), market, ApiState.csv(p.get("number")), ApiState.csv(p.get("amount")),
                ApiState.csv(p.get("session")));
        return new JSONObject().put("success", refusal == null ? "1" : "0").put("msg", refusal == null ? "Bet placed" : refusal)
                .put("active", user != null && user.active ? "1" : "0").put("session", user == null ? "" : user.session);
    }
}
