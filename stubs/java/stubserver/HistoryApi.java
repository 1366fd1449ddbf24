// Stand-in for part of the app's PHP JSON API (not available): the bid, wallet and win histories, profile, password and notice scripts.
package stubserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class HistoryApi {

    private HistoryApi() {
    }

    static void register() {
        // PlayHistory (mode 14: phone_number, date1, date2): the user's bets on main and delhi markets in those days,
        // newest first, each bet's number in the fields of its kind ("NA" in the others, as the app reads them)
        ApiServer.register("get_bid_history.php", (p, state) -> {
            JSONArray result = new JSONArray();
            for (ApiState.Bet bet : newestFirst(state.bets)) {
                if (bet.phone.equals(p.get("phone_number")) && !bet.kind.equals("starline") && within(bet.date, p)) {
                    JSONObject row = new JSONObject().put("date", bet.date).put("points_action", String.valueOf(bet.amount))
                            .put("game_name", bet.market).put("game_type", bet.game).put("session", bet.session)
                            .put("open_digit", "NA").put("open_pana", "NA").put("close_digit", "NA").put("close_pana", "NA");
                    result.put(number(row, bet));
                }
            }
            return new JSONObject().put("success", "1").put("result", result);
        });
        // PlayHistory of type starline (same params): the user's starline bets, the number as digit or pana
        ApiServer.register("get_starline_bid_history.php", (p, state) -> {
            JSONArray result = new JSONArray();
            for (ApiState.Bet bet : newestFirst(state.bets)) {
                if (bet.phone.equals(p.get("phone_number")) && bet.kind.equals("starline") && within(bet.date, p)) {
                    result.put(new JSONObject().put("date", bet.date).put("points", String.valueOf(bet.amount))
                            .put("game_name", bet.market).put("game_type", bet.game)
                            .put(bet.number.length() == 3 ? "pana" : "digit", bet.number));
                }
            }
            return new JSONObject().put("success", "1").put("result", result);
        });
        // TransactionHistory (mode 25: phone_number, date1, date2): the wallet's movements, debits negative
        ApiServer.register("get_wallet_history.php", (p, state) -> {
            JSONArray result = new JSONArray();
            for (ApiState.Entry entry : newestFirst(state.entries)) {
                if (entry.phone.equals(p.get("phone_number")) && within(entry.date, p)) {
                    result.put(new JSONObject().put("date", entry.date).put("amount", String.valueOf(entry.amount))
                            .put("remark", entry.remark));
                }
            }
            return new JSONObject().put("success", "1").put("result", result);
        });
        // WinningHistory (mode 27: phone_number, date1, date2): the user's wins, the points played and won
        ApiServer.register("get_win_report.php", (p, state) -> {
            JSONArray result = new JSONArray();
            for (ApiState.Win win : newestFirst(state.wins)) {
                if (win.bet.phone.equals(p.get("phone_number")) && within(win.date, p)) {
                    result.put(new JSONObject().put("date", win.date).put("points_action", String.valueOf(win.bet.amount))
                            .put("winning_points", String.valueOf(win.points)));
                }
            }
            return new JSONObject().put("success", "1").put("result", result);
        });
        // Profile (name, email, mobile, session): the user's name and email
        ApiServer.register("update_profile.php", (p, state) -> {
            ApiState.User user = state.user(p.get("mobile"));
            if (user == null || !state.sessionMatches(user, p.get("session"))) {
                return new JSONObject().put("nosession", "1");
            }
            user.name = p.getOrDefault("name", user.name);
            user.email = p.getOrDefault("email", user.email);
            return new JSONObject().put("success", "1").put("msg", "Profile updated");
        });
        // Profile (pass, mobile, session): the user's new password
        ApiServer.register("change_password.php", (p, state) -> {
            ApiState.User user = state.user(p.get("mobile"));
            if (user == null || !state.sessionMatches(user, p.get("session"))) {
                return new JSONObject().put("nosession", "1");
            }
            String pass = p.get("pass");
            if (pass == null || pass.isEmpty()) {
                return new JSONObject().put("success", "0").put("msg", "Enter a password");
            }
            user.password = pass;
            return new JSONObject().put("success", "1").put("msg", "Password changed");
        });
        // Notice (text=notice, mobile, session): the admin's notice board
        ApiServer.register("get_notice.php", (p, state) -> {
            ApiState.User user = state.user(p.get("mobile"));
            if (user == null || !state.sessionMatches(user, p.get("session"))) {
                return new JSONObject().put("nosession", "1");
            }
            return new JSONObject().put("success", "1").put("notice", "notice".equals(p.get("text")) ? state.notice : "");
        });
    }

    private static <T> List<T> newestFirst(List<T> records) {
        List<T> copy = new ArrayList<>(records);
        Collections.reverse(copy);
        return copy;
    }

    /** Whether a "yyyy-MM-dd" date lies from date1 to date2 (either bound absent: open). */
    private static boolean within(String date, Map<String, String> p) {
        String from = p.get("date1");
        String to = p.get("date2");
        return (from == null || date.compareTo(from) >= 0) && (to == null || date.compareTo(to) <= 0);
    }

    /**
     * Puts a main or delhi bet's number where its kind goes: a digit or pana in its session's half, a jodi as open and
     * close digit, a half sangam as open digit and close pana, a full sangam as open and close pana.
     */
    private static JSONObject number(JSONObject row, ApiState.Bet bet) throws JSONException {
        String number = bet.number;
        String half = "Close".equalsIgnoreCase(bet.session) ? "close_" : "open_";
        switch (number.length()) {
            case 2:
                return row.put("open_digit", number.substring(0, 1)).put("close_digit", number.substring(1));
            case 3:
                return row.put(half + "pana", number);
            case 4:
                return row.put("open_digit", number.substring(0, 1)).put("close_pana", number.substring(1));
            case 6:
                return row.put("open_pana", number.substring(0, 3)).put("close_pana", number.substring(3));
            default:
                return row.put(half + "digit", number);
        }
    }
}
