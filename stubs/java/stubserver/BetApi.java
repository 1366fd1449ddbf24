// Stand-in for part of the app's PHP JSON API (not available): the single bet script (single, jodi, pana and
// single-digit bulk bets, main and starline forms) and the jodi bulk bet script.
package stubserver;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;

final class BetApi {

    private BetApi() {
    }

    static void register() {
        // SingleBet (mode 17) and SingleBetBulk (mode 18). The main form sends the comma-joined lists number, amount
        // and session (Open/Close) with game_name = the market and types = the game; the starline form (a SingleBet
        // opened without open_av) sends one bet: digit or pana, points_action = its amount, game_name, game_type.
        ApiServer.register("single_bet.php", (p, state) -> {
            if (p.containsKey("number")) {
                return place(state, p, p.get("types"), ApiState.csv(p.get("number")), ApiState.csv(p.get("amount")),
                        ApiState.csv(p.get("session")));
            }
            String number = p.containsKey("digit") ? p.get("digit") : p.get("pana");
            return place(state, p, p.get("game_type"), ApiState.csv(number), ApiState.csv(p.get("points_action")),
                    Collections.emptyList());
        });
        // JodiBulk (mode 8): the same lists as the main form of single_bet.php.
        ApiServer.register("jodi_bet.php", (p, state) -> place(state, p, p.get("types"), ApiState.csv(p.get("number")),
                ApiState.csv(p.get("amount")), ApiState.csv(p.get("session"))));
    }

    /** Places the bets of one submission for the user named by phone_number on the market named by game_name. */
    private static JSONObject place(ApiState state, Map<String, String> p, String game, List<String> numbers,
            List<String> amounts, List<String> sessions) throws Exception {
        String market = p.get("game_name") == null ? "" : state.starlineDraw(p.get("game_name").trim(), p.get("timing"));
        String refusal = state.placeBets(state.user(p.get("phone_number")), game == null ? "" : game, market, numbers,
                amounts, sessions);
        if (refusal != null) {
            return new JSONObject().put("success", "0").put("msg", refusal);
        }
        return new JSONObject().put("success", "1").put("msg", "Bet placed successfully");
    }
}
