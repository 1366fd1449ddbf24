// Stand-in for the state behind the app's PHP JSON API (not available): users, sessions, wallets, markets, bets,
// wallet movements and withdraw requests, kept in memory by the stand-in server.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ApiState {

    public static final class User {
        public String phone;
        public String name;
        public String email = "";
        public String password;
        public String mpin;
        public String token = "";
        /** The session the app last sent for this user (the app makes it at login or sign-up). */
        public String session = "";
        public int wallet;
        public boolean active = true;
        /** Payout and bank details as the app sent them (paytm, phonpe, gpay, account_number, ifsc_code ...). */
        public final Map<String, String> details = new HashMap<>();
    }

    public static final class Market {
        /** "main", "starline" or "delhi". */
        public String kind;
        public String name;
        /** "hh:mm a", as the app parses them. */
        public String openTime;
        public String closeTime;
        public String openPana = "";
        public String openDigit = "";
        public String closeDigit = "";
        public String closePana = "";
    }

    public static final class Bet {
        public String phone;
        public String kind;
        public String market;
        public String game;
        public String session;
        public String number;
        public int amount;
        public String date;
    }

    /** One movement of a user's wallet: positive credits, negative debits. */
    public static final class Entry {
        public String phone;
        public int amount;
        public String remark;
        public String date;
    }

    public static final class Withdrawal {
        public String phone;
        public int points;
        public String date;
        /** "0" pending, "-1" rejected, "1" completed. */
        public String status = "0";
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final List<Market> markets = new ArrayList<>();
    public final List<Bet> bets = new ArrayList<>();
    public final List<Entry> entries = new ArrayList<>();
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    /** The last OTP the app asked the server to send, per mobile number. */
    public final Map<String, String> otps = new HashMap<>();
    /** Image names of the home screen's slider, served under admin/. */
    public final List<String> slides = new ArrayList<>();
    /** The admin's settings that get_wallet.php hands to every user. */
    public final Map<String, String> config = new LinkedHashMap<>();

    public ApiState() {
        reset();
    }

    /** Back to the admin's starting data: no users, three main markets, two starline and two delhi markets. */
    public synchronized void reset() {
        users.clear();
        markets.clear();
        bets.clear();
        entries.clear();
        withdrawals.clear();
        otps.clear();
        config.clear();
        slides.clear();
        slides.add("slide1.png");
        slides.add("slide2.png");
        config.put("status", "1");
        config.put("start_time", "09:00");
        config.put("admin_mobile", "9000000001");
        config.put("admin_wp", "9000000002");
        config.put("admin_email", "admin@mail.example");
        config.put("upi_name", "Matka Admin");
        config.put("upi_payment_id", "admin@upi");
        config.put("upi_phone", "9000000003");
        config.put("upi_google", "admin@okaxis");
        config.put("alert_message", "Welcome");
        config.put("how_to_play", "<h3>How to play</h3><p>Choose a market, a game and your numbers.</p>");
        config.put("how_to_play_url", "");
        config.put("min_limit", "10");
        config.put("max_limit", "10000");
        config.put("share_url", "https://app-server.example/application_api/");
        config.put("share_message", "Play and win");
        config.put("min_withdraw", "100");
        config.put("max_withdraw", "50000");
        config.put("min_deposite", "100");
        config.put("max_deposite", "50000");
        // a running market (both sessions to come), one where only the close session is left, one closed for today
        addMarket("main", "DAY MARKET", clock(60), "11:59 PM");
        addMarket("main", "NIGHT MARKET", "12:00 AM", "11:59 PM");
        Market closed = addMarket("main", "MORNING MARKET", "12:00 AM", "12:01 AM");
        closed.openPana = "128";
        closed.openDigit = "1";
        closed.closeDigit = "5";
        closed.closePana = "339";
        addMarket("starline", "STAR 1", clock(60), clock(60));
        addMarket("starline", "STAR 0", "12:00 AM", "12:00 AM");
        addMarket("delhi", "DELHI DAY", clock(60), "11:59 PM");
        addMarket("delhi", "DELHI MORNING", "12:00 AM", "12:01 AM");
    }

    public synchronized Market addMarket(String kind, String name, String openTime, String closeTime) {
        Market market = new Market();
        market.kind = kind;
        market.name = name;
        market.openTime = openTime;
        market.closeTime = closeTime;
        markets.add(market);
        return market;
    }

    public synchronized User addUser(String phone, String name, String password, String mpin, int wallet) {
        User user = new User();
        user.phone = phone;
        user.name = name;
        user.password = password;
        user.mpin = mpin;
        user.wallet = wallet;
        users.put(phone, user);
        return user;
    }

    public synchronized User user(String phone) {
        return phone == null ? null : users.get(phone);
    }

    public synchronized Market market(String name) {
        for (Market market : markets) {
            if (market.name.equals(name)) {
                return market;
            }
        }
        return null;
    }

    /**
     * Whether {@code session} is the user's current session. The app makes a new session at each login or sign-up
     * and sends it with its next calls: the first one it sends after a login becomes the user's; a call with
     * another session comes from a device that has been logged out since. A call without a session passes.
     */
    public synchronized boolean sessionMatches(User user, String session) {
        if (session == null) {
            return true;
        }
        if (user.session.isEmpty()) {
            user.session = session;
        }
        return user.session.equals(session);
    }

    /** Moves {@code amount} (negative: a debit) into the user's wallet and records it. */
    public synchronized void move(User user, int amount, String remark) {
        user.wallet += amount;
        Entry entry = new Entry();
        entry.phone = user.phone;
        entry.amount = amount;
        entry.remark = remark;
        entry.date = today();
        entries.add(entry);
    }

    /**
     * Places one submission of bets: numbers.get(i) for amounts.get(i) points in session sessions.get(i) ("Open",
     * "Close", or anything else for a market with one draw) of the named market. Refuses, placing none, when the
     * user is unknown or disabled, the market unknown, a session already closed, an amount not a positive whole
     * number, or the total over the wallet. Returns the refusal, or null once the total is taken from the wallet.
     */
    public synchronized String placeBets(User user, String game, String marketName, List<String> numbers, List<String> amounts,
            List<String> sessions) {
        if (user == null || !user.active) {
            return "Your account is not active";
        }
        Market market = market(marketName);
        if (market == null) {
            return "Unknown market";
        }
        if (numbers.isEmpty() || numbers.size() != amounts.size()) {
            return "No bets";
        }
        int total = 0;
        for (int i = 0; i < numbers.size(); i++) {
            int amount;
            try {
                amount = Integer.parseInt(amounts.get(i).trim());
            } catch (NumberFormatException e) {
                return "Invalid amount";
            }
            if (amount <= 0) {
                return "Invalid amount";
            }
            String session = i < sessions.size() ? sessions.get(i) : "";
            String time = "Close".equalsIgnoreCase(session) ? market.closeTime : market.openTime;
            if (!notPassed(time)) {
                return "Betting is closed for " + market.name + ("Close".equalsIgnoreCase(session) ? " close" : "");
            }
            total += amount;
        }
        if (total > user.wallet) {
            return "Insufficient balance";
        }
        for (int i = 0; i < numbers.size(); i++) {
            Bet bet = new Bet();
            bet.phone = user.phone;
            bet.kind = market.kind;
            bet.market = market.name;
            bet.game = game;
            bet.session = i < sessions.size() ? sessions.get(i) : "";
            bet.number = numbers.get(i);
            bet.amount = Integer.parseInt(amounts.get(i).trim());
            bet.date = today();
            bets.add(bet);
        }
        move(user, -total, "Bet on " + market.name + " (" + game + ")");
        return null;
    }

    /** Splits a comma-separated parameter as the app joins its lists ("1,2,3"); empty or absent gives none. */
    public static List<String> csv(String value) {
        List<String> items = new ArrayList<>();
        if (value != null) {
            for (String item : value.split(",")) {
                if (!item.trim().isEmpty()) {
                    items.add(item.trim());
                }
            }
        }
        return items;
    }

    /** True while the time of day "hh:mm a" has not come yet today. */
    public static boolean notPassed(String time) {
        try {
            Calendar at = Calendar.getInstance();
            at.setTime(new SimpleDateFormat("hh:mm a", Locale.US).parse(time));
            Calendar now = Calendar.getInstance();
            int minutes = at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE);
            return minutes > now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    /** The time of day {@code minutes} from now as "hh:mm a", kept within today. */
    public static String clock(int minutes) {
        Calendar now = Calendar.getInstance();
        int at = Math.min(now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) + minutes, 23 * 60 + 58);
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, at / 60);
        time.set(Calendar.MINUTE, at % 60);
        return new SimpleDateFormat("hh:mm a", Locale.US).format(time.getTime());
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
