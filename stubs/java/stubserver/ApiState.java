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
        /** Whether the declared result of its market has decided it (won or lost). */
        public boolean settled;
    }

    /** A bet that won when its market's result was declared, and the points it paid into the wallet. */
    public static final class Win {
        public Bet bet;
        public int points;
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

    /** A deposit through the payment gateway's page (upi_payment.php), under the key the app made for it. */
    public static final class Deposit {
        public String phone;
        public int amount;
        public String type;
        /** Set only by payDeposit, the gateway's report that the user has paid. */
        public boolean paid;
    }

    /** The result a market declared on a past day (a starline draw has only the open half). */
    public static final class Result {
        public String market;
        public String date;
        public String openPana;
        public String openDigit;
        public String closeDigit = "";
        public String closePana = "";
    }

    /** Past results, oldest first; today's result stays on the market itself. */
    public final List<Result> results = new ArrayList<>();
    /** The admin's rate table: game type ("Single Digit", "Starline Single Pana" ...) -> {points played, points won}. */
    public final Map<String, int[]> rates = new LinkedHashMap<>();
    public final Map<String, User> users = new LinkedHashMap<>();
    public final List<Market> markets = new ArrayList<>();
    public final List<Bet> bets = new ArrayList<>();
    public final List<Entry> entries = new ArrayList<>();
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    /** Gateway deposits by their key (the app's hash_key). */
    public final Map<String, Deposit> deposits = new LinkedHashMap<>();
    public final List<Win> wins = new ArrayList<>();
    /** The admin's notice board (HTML), served by get_notice.php. */
    public String notice;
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
        deposits.clear();
        wins.clear();
        notice = "<h3>Notice</h3><p>Results are declared at each market's close time.</p>";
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
        // the passed starline draw has its result; the rate table; two past days of results for every market
        market("STAR 0").openPana = "137";
        market("STAR 0").openDigit = digit("137");
        rates.clear();
        results.clear();
        String[] games = {"Single Digit", "Jodi Digit", "Single Pana", "Double Pana", "Triple Pana", "Half Sangam", "Full Sangam",
                "Starline Single Digit", "Starline Single Pana", "Starline Double Pana", "Starline Triple Pana"};
        int[] wins = {95, 950, 1500, 3000, 7000, 10000, 100000, 100, 1600, 3200, 7000};
        for (int i = 0; i < games.length; i++) {
            rates.put(games[i], new int[] {10, wins[i]});
        }
        String[] pannas = {"120", "236", "459", "578", "690", "112", "335"};
        for (int day = 2; day >= 1; day--) {
            for (int i = 0; i < markets.size(); i++) {
                Market market = markets.get(i);
                addResult(market.name, day(-day), pannas[(i + day) % 7], market.kind.equals("starline") ? "" : pannas[(i + day + 3) % 7]);
            }
        }
    }

    /** Records a past result of a market; its digits follow from the pannas. */
    public synchronized Result addResult(String market, String date, String openPana, String closePana) {
        Result result = new Result();
        result.market = market;
        result.date = date;
        result.openPana = openPana;
        result.openDigit = digit(openPana);
        result.closePana = closePana;
        result.closeDigit = digit(closePana);
        results.add(result);
        return result;
    }

    /** The digit of a panna: the last digit of the sum of its digits ("128" gives "1"); none for none. */
    public static String digit(String panna) {
        int sum = 0;
        for (char c : panna.toCharArray()) {
            sum += c - '0';
        }
        return panna.isEmpty() ? "" : String.valueOf(sum % 10);
    }

    /** The date {@code offset} days from today, "yyyy-MM-dd". */
    public static String day(int offset) {
        Calendar at = Calendar.getInstance();
        at.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(at.getTime());
    }

    /**
     * The admin declares today's result of a market (closePana "" while only the open half is out, and for a
     * starline draw): the market shows it, and each of today's bets on it that the result now decides is settled; a
     * bet that matches wins its points at the rate of its game type, paid into the wallet.
     */
    public synchronized void declareResult(String marketName, String openPana, String closePana) {
        Market market = market(marketName);
        market.openPana = openPana;
        market.openDigit = digit(openPana);
        market.closePana = closePana;
        market.closeDigit = digit(closePana);
        for (Bet bet : new ArrayList<>(bets)) {
            Boolean won = bet.settled || !bet.market.equals(market.name) || !bet.date.equals(today()) ? null : won(bet, market);
            if (won == null) {
                continue;
            }
            bet.settled = true;
            int[] rate = rates.get(gameType(bet));
            if (won && rate != null) {
                Win win = new Win();
                win.bet = bet;
                win.points = bet.amount * rate[1] / rate[0];
                win.date = today();
                wins.add(win);
                move(user(bet.phone), win.points, "Win on " + bet.market + " (" + bet.game + ")");
            }
        }
    }

    /** The rate-table game type of a bet, told by the shape of its number. */
    public static String gameType(Bet bet) {
        String number = bet.number;
        long distinct = number.chars().distinct().count();
        String type = number.length() == 1 ? "Single Digit" : number.length() == 2 ? "Jodi Digit"
                : number.length() == 3 ? (distinct == 3 ? "Single Pana" : distinct == 2 ? "Double Pana" : "Triple Pana")
                : number.length() == 4 ? "Half Sangam" : "Full Sangam";
        return bet.kind.equals("starline") ? "Starline " + type : type;
    }

    /** Whether the market's result makes the bet win; null while the halves it needs are not declared. */
    private static Boolean won(Bet bet, Market market) {
        String number = bet.number;
        boolean close = "Close".equalsIgnoreCase(bet.session);
        String digit = close ? market.closeDigit : market.openDigit;
        String pana = close ? market.closePana : market.openPana;
        if (number.length() == 1 || number.length() == 3) {
            String drawn = number.length() == 1 ? digit : pana;
            return drawn.isEmpty() ? null : number.equals(drawn);
        }
        if (market.openPana.isEmpty() || market.closePana.isEmpty()) {
            return null;
        }
        return number.equals(market.openDigit + market.closeDigit) || number.equals(market.openDigit + market.closePana)
                || number.equals(market.openPana + market.closeDigit) || number.equals(market.openPana + market.closePana);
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
     * The market a bet on {@code name} goes to. The starline game as a whole ("Star line", as StarlineTimings names
     * it) has the starline markets as its draws: a bet on it goes to the draw at {@code timing} ("hh:mm a"), else to
     * the next draw still to come. Any other name stays as it is.
     */
    public synchronized String starlineDraw(String name, String timing) {
        if (!"Star line".equalsIgnoreCase(name)) {
            return name;
        }
        Market next = null;
        for (Market market : markets) {
            if (market.kind.equals("starline") && market.openTime.equals(timing)) {
                return market.name;
            }
            if (market.kind.equals("starline") && notPassed(market.openTime) && (next == null || minutes(market.openTime) < minutes(next.openTime))) {
                next = market;
            }
        }
        return next == null ? name : next.name;
    }

    /** Minutes since midnight of a time of day "hh:mm a". */
    private static int minutes(String time) {
        try {
            Calendar at = Calendar.getInstance();
            at.setTime(new SimpleDateFormat("hh:mm a", Locale.US).parse(time));
            return at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE);
        } catch (java.text.ParseException e) {
            return Integer.MAX_VALUE;
        }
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

    /** The gateway reports the deposit under {@code key} paid: its amount is credited once. */
    public synchronized void payDeposit(String key) {
        Deposit deposit = deposits.get(key);
        if (deposit != null && !deposit.paid) {
            deposit.paid = true;
            move(user(deposit.phone), deposit.amount, "Deposit by " + deposit.type);
        }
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
