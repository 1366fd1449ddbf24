/*
 * Builds the form parameters for POST requests that Volley sends on behalf of many of the app's
 * screens. Each constructor passes method 1 (POST), a URL and listeners to StringRequest, and
 * records an integer mode and a source object. The general constructor lets the caller choose
 * both. When Volley needs the request body it calls getParams(), which switches on mode, casts
 * source to the type that mode expects, and copies that object's fields, widgets and stored
 * preferences into a new map. Betting modes also rewrite a comma-separated session list into
 * Open/Close words, and history modes add a one-week date range on Android 8.0 (API 26) and later.
 */
package app.ui.listeners;

import android.os.Build;
import android.util.Log;

import com.cybevex.matka.Activity.ChartMenu;
import com.cybevex.matka.Activity.DelhiJodiMarkets;
import com.cybevex.matka.Activity.DepositMoney;
import com.cybevex.matka.Activity.ForgotPassword;
import com.cybevex.matka.Activity.FullSangam;
import com.cybevex.matka.Activity.GameRates;
import com.cybevex.matka.Activity.GameResultsMain;
import com.cybevex.matka.Activity.HalfSangam;
import com.cybevex.matka.Activity.JodiBulk;
import com.cybevex.matka.Activity.Login;
import com.cybevex.matka.Activity.Notice;
import com.cybevex.matka.Activity.OTPVerification;
import com.cybevex.matka.Activity.OddEven;
import com.cybevex.matka.Activity.PlayHistory;
import com.cybevex.matka.Activity.RedBracket;
import com.cybevex.matka.Activity.SignUp;
import com.cybevex.matka.Activity.SingleBet;
import com.cybevex.matka.Activity.SingleBetBulk;
import com.cybevex.matka.Activity.SinglePannaBulk;
import com.cybevex.matka.Activity.SpDpTp;
import com.cybevex.matka.Activity.SpMotor;
import com.cybevex.matka.Activity.StarlineMarkets;
import com.cybevex.matka.Activity.StarlineTimings;
import com.cybevex.matka.Activity.TransactionHistory;
import com.cybevex.matka.Activity.TransferCoin;
import com.cybevex.matka.Activity.WinningHistory;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import androidx.appcompat.app.AppCompatActivity;
import app.attrs.ActivityLauncher;

/**
 * Every request is a POST whose body comes only from getParams(), so mode and source must always
 * be set together. Each case casts source without checking its type, so a mismatched pair throws
 * ClassCastException at the moment Volley builds the body, not when the request is constructed.
 */
public final class ApiParamsRequest extends StringRequest {
    // Selects which screen's parameters getParams() builds
    public final int mode;
    /**
     * The object that getParams() reads. For most modes it is the calling activity. Mode 13 stores
     * a ready-made HashMap here and mode 22 stores a game-name String, so the field is typed
     * Object and each case casts it.
     */
    public final Object source;

    /**
     * General entry point. The caller supplies any URL and mode, and the mode must be one whose
     * case casts to the same class as the activity passed in. For example, mode 9 expects a Login
     * and mode 16 expects a SignUp. A mode with no case of its own falls through to default, which
     * expects a WinningHistory.
     */
    public ApiParamsRequest(AppCompatActivity activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int mode) {
        super(1, url, listener, errorListener);
        this.mode = mode;
        this.source = activity;
    }

    /**
     * Fixes the URL and uses mode 2, so getParams() reads the phone number from preferences and
     * the amount field of this DepositMoney. The failure listener is accepted as Volley's
     * ErrorListener, so its class must implement that interface.
     */
    public ApiParamsRequest(DepositMoney depositMoney, Response.Listener<String> resultCallback, DepositFailureListener depositFailureListener) {
        super(1, "https://api.example/application_api/add_amount_razor.php", resultCallback, depositFailureListener);
        this.mode = 2;
        this.source = depositMoney;
    }

    /**
     * One RatesResponseListener object fills both listener slots, so its class implements both
     * Response.Listener and Response.ErrorListener. Mode 5 sends only the stored mobile and
     * session values.
     */
    public ApiParamsRequest(GameRates gameRates, RatesResponseListener ratesCallback, RatesResponseListener ratesCallback2) {
        super(1, "https://api.example/application_api/get_rates.php", ratesCallback, ratesCallback2);
        this.mode = 5;
        this.source = gameRates;
    }

    /**
     * Mode 11 reads the mobile number and the generated OTP directly from this activity when the
     * body is built. Those fields must therefore be filled before the request is queued.
     */
    public ApiParamsRequest(OTPVerification oTPVerification, MultiCallback requestCallback, Response.ErrorListener resultCallback) {
        super(1, "https://api.example/application_api/send_otp.php", requestCallback, resultCallback);
        this.mode = 11;
        this.source = oTPVerification;
    }

    /**
     * The supplied map is stored as source, and mode 13 returns that same instance as the body
     * with nothing copied. Changes the caller makes to the map before Volley builds the body are
     * therefore sent.
     */
    public ApiParamsRequest(PaymentFormCallback paymentFormCallback, PaymentFormCallback paymentFormCallback2, HashMap hashMap) {
        super(1, "https://api.example/application_api/edit_profile.php", paymentFormCallback, paymentFormCallback2);
        this.mode = 13;
        this.source = hashMap;
    }

    /**
     * The first string is the request URL and the second becomes the only parameter, "game_name",
     * under mode 22.
     */
    public ApiParamsRequest(String str, Response.Listener<String> successCallback, Response.ErrorListener errorCallback, String str2) {
        super(1, str, successCallback, errorCallback);
        this.mode = 22;
        this.source = str2;
    }

    /**
     * Mode 25 sends the stored phone number plus, on API 26 and above, a date range covering the
     * past week, fetched from a fixed URL.
     */
    public ApiParamsRequest(TransactionHistory transactionHistory, MultiCallback requestCallback, Response.ErrorListener errorCallback) {
        super(1, "https://api.example/application_api/get_wallet_history.php", requestCallback, errorCallback);
        this.mode = 25;
        this.source = transactionHistory;
    }

    /**
     * MultiCallback sits in the error slot here but in the success slot in other constructors, so
     * its class implements both Volley listener interfaces. Mode 26 reads three input fields and
     * two stored preferences.
     */
    public ApiParamsRequest(TransferCoin transferCoin, Response.Listener<String> resultCallback, MultiCallback requestCallback) {
        super(1, "https://api.example/application_api/transfer.php", resultCallback, requestCallback);
        this.mode = 26;
        this.source = transferCoin;
    }

    /**
     * Mode 27 has no case of its own. It is served by the default branch of getParams(), which
     * casts source to WinningHistory.
     */
    public ApiParamsRequest(WinningHistory winningHistory, WinningHistoryCallback winningsCallback, WinningHistoryCallback winningsCallback2) {
        super(1, "https://api.example/application_api/get_win_report.php", winningsCallback, winningsCallback2);
        this.mode = 27;
        this.source = winningHistory;
    }

    /**
     * Builds a fresh map on each call, except in mode 13, so the values reflect widget text and
     * fields as they are when Volley asks for them, not when the request was constructed. Stored
     * preferences are read from the "matka" file in private mode (0). A missing "mobile" or
     * "session" key puts null into the map.
     */
    @Override
    public final Map getParams() {
        // Any mode value not listed below, including 27, reaches default.
        switch (this.mode) {
            // Sends the stored mobile number and session token, a pattern repeated by modes 1, 5,
            // 23 and 24 for their own activity types.
            case 0:
                HashMap hashMap = new HashMap();
                ChartMenu chartMenu = (ChartMenu) this.source;
                hashMap.put("mobile", chartMenu.getSharedPreferences("matka", 0).getString("mobile", null));
                hashMap.put("session", chartMenu.getSharedPreferences("matka", 0).getString("session", null));
                return hashMap;
            case 1:
                HashMap hashMap2 = new HashMap();
                DelhiJodiMarkets delhiJodiMarkets = (DelhiJodiMarkets) this.source;
                hashMap2.put("mobile", delhiJodiMarkets.getSharedPreferences("matka", 0).getString("mobile", null));
                hashMap2.put("session", delhiJodiMarkets.getSharedPreferences("matka", 0).getString("session", null));
                return hashMap2;
            // The phone number goes out as "phone_number", not "mobile", which is the key the mode
            // 0 and 1 cases use.
            case 2:
                HashMap hashMap3 = new HashMap();
                DepositMoney depositMoney = (DepositMoney) this.source;
                hashMap3.put("phone_number", depositMoney.getSharedPreferences("matka", 0).getString("mobile", null));
                // ActivityLauncher.putText takes the widget, the target map and the key. The
                // amount key depends on it, so a change to that helper changes every case that
                // uses it.
                ActivityLauncher.putText(depositMoney.amountField, hashMap3, "amount");
                return hashMap3;
            // The mobile field is always sent. The new password is added only while the activity's
            // submitting flag is true, so the same mode serves both steps of that screen.
            case 3:
                HashMap hashMap4 = new HashMap();
                ForgotPassword forgotPassword = (ForgotPassword) this.source;
                ActivityLauncher.putText(forgotPassword.mobileField, hashMap4, "mobile");
                if (forgotPassword.submitting) {
                    ActivityLauncher.putText(forgotPassword.passwordField, hashMap4, "pass");
                }
                return hashMap4;
            case 4:
                FullSangam fullSangam = (FullSangam) this.source;
                // The number is the two spinner selections joined with no separator. For example,
                // selections "123" and "45" give "12345". Both spinners must have a selected item,
                // or getSelectedItem() returns null and toString() throws.
                String str = fullSangam.firstSpinner.getSelectedItem().toString() + fullSangam.secondSpinner.getSelectedItem().toString();
                HashMap hashMap5 = new HashMap();
                hashMap5.put("number", str);
                // The same amount field is written under both "amount" and "total", so for this
                // single bet the two values are equal.
                ActivityLauncher.putText(fullSangam.amountField, hashMap5, "amount");
                hashMap5.put("game_name", fullSangam.gameName.trim());
                ActivityLauncher.putText(fullSangam.amountField, hashMap5, "total");
                hashMap5.put("types", fullSangam.betType);
                hashMap5.put("phone_number", fullSangam.prefs.getString("mobile", null));
                // Session is fixed to "Open" here rather than taken from the activity, unlike the
                // bulk modes below.
                hashMap5.put("session", "Open");
                return hashMap5;
            case 5:
                HashMap hashMap6 = new HashMap();
                GameRates gameRates = (GameRates) this.source;
                hashMap6.put("mobile", gameRates.getSharedPreferences("matka", 0).getString("mobile", null));
                hashMap6.put("session", gameRates.getSharedPreferences("matka", 0).getString("session", null));
                return hashMap6;
            // Mobile comes from the activity's prefs field, while session is read through
            // getSharedPreferences. Both must refer to the same stored data for the pair to match.
            case 6:
                HashMap hashMap7 = new HashMap();
                GameResultsMain gameResultsMain = (GameResultsMain) this.source;
                hashMap7.put("mobile", gameResultsMain.prefs.getString("mobile", null));
                hashMap7.put("session", gameResultsMain.getSharedPreferences("matka", 0).getString("session", null));
                // Logs only the key set, so the stored values do not reach the log.
                Log.e("TAG", "getParams: " + hashMap7.keySet());
                return hashMap7;
            case 7:
                HalfSangam halfSangam = (HalfSangam) this.source;
                String str2 = halfSangam.firstSpinner.getSelectedItem().toString() + halfSangam.secondSpinner.getSelectedItem().toString();
                HashMap hashMap8 = new HashMap();
                hashMap8.put("number", str2);
                ActivityLauncher.putText(halfSangam.amountField, hashMap8, "amount");
                hashMap8.put("game_name", halfSangam.gameName.trim());
                ActivityLauncher.putText(halfSangam.amountField, hashMap8, "total");
                hashMap8.put("types", halfSangam.betType);
                hashMap8.put("phone_number", halfSangam.prefs.getString("mobile", null));
                hashMap8.put("session", "Open");
                return hashMap8;
            // Shared shape of the bulk betting modes (8, 12, 15, 18, 19, 20, 21): normalise a
            // comma-separated session list, then copy number, amount, market, total, type and
            // stored phone number, with an optional timing.
            case 8:
                HashMap hashMap9 = new HashMap();
                JodiBulk jodiBulk = (JodiBulk) this.source;
                // String.split drops trailing empty strings, so "OPEN,CLOSE," gives two parts. An
                // empty input gives one empty part, which the loop turns into "Close".
                String[] split = jodiBulk.extraText3.split(",");
                for (int i9 = 0; i9 < split.length; i9++) {
                    // Only the exact text "OPEN" maps to "Open". Every other part, including
                    // "close", "Open" or an empty string, becomes "Close". For example,
                    // "OPEN,CLOSE,OPEN" becomes "Open,Close,Open".
                    if (split[i9].equals("OPEN")) {
                        split[i9] = "Open";
                    } else {
                        split[i9] = "Close";
                    }
                }
                // This first join only feeds the log line below. The identical join built later is
                // the one sent as "session".
                StringBuilder sb = new StringBuilder();
                if (split.length > 0) {
                    sb.append(split[0]);
                    for (int i10 = 1; i10 < split.length; i10++) {
                        sb.append(",");
                        sb.append(split[i10]);
                    }
                }
                Log.e("", sb.toString());
                hashMap9.put("number", jodiBulk.extraText1);
                hashMap9.put("amount", jodiBulk.extraText2);
                hashMap9.put("game_name", jodiBulk.market);
                // Appending "" turns the numeric index into its decimal text, for example 3
                // becomes "3". Form parameters must be strings.
                hashMap9.put("total", jodiBulk.selectedIndex + "");
                hashMap9.put("types", jodiBulk.gameType);
                hashMap9.put("phone_number", jodiBulk.prefs.getString("mobile", null));
                StringBuilder sb2 = new StringBuilder();
                if (split.length > 0) {
                    sb2.append(split[0]);
                    for (int i11 = 1; i11 < split.length; i11++) {
                        sb2.append(",");
                        sb2.append(split[i11]);
                    }
                }
                // The session list keeps the same count and order as the entries in extraText3, so
                // position n of "session" lines up with position n of any comma-separated number
                // list sent alongside it.
                hashMap9.put("session", sb2.toString());
                // timing is sent only when non-empty. A null timing field would throw here rather
                // than be skipped.
                if (!jodiBulk.timing.isEmpty()) {
                    hashMap9.put("timing", jodiBulk.timing);
                }
                Log.e("params", hashMap9.toString());
                return hashMap9;
            // Credentials come from the two input fields. token_id is the activity's fcmToken as
            // it is when the body is built, and may be null if it was never set.
            case 9:
                HashMap hashMap10 = new HashMap();
                Login login = (Login) this.source;
                ActivityLauncher.putText(login.phoneInput, hashMap10, "phone_number");
                ActivityLauncher.putText(login.passwordInput, hashMap10, "password");
                hashMap10.put("token_id", login.fcmToken);
                return hashMap10;
            // Adds a fixed "text" value of "notice" alongside the stored mobile and session pair.
            case 10:
                HashMap hashMap11 = new HashMap();
                hashMap11.put("text", "notice");
                Notice notice = (Notice) this.source;
                hashMap11.put("mobile", notice.getSharedPreferences("matka", 0).getString("mobile", null));
                hashMap11.put("session", notice.getSharedPreferences("matka", 0).getString("session", null));
                return hashMap11;
            // Sends the target number and the OTP held by the activity, plus a constant "code"
            // value taken as written.
            case 11:
                HashMap hashMap12 = new HashMap();
                OTPVerification oTPVerification = (OTPVerification) this.source;
                hashMap12.put("mobile", oTPVerification.mobileNumber);
                hashMap12.put("code", "YOUR_OTP_CODE");
                hashMap12.put("otp", oTPVerification.generatedOtp);
                return hashMap12;
            // Same normalise-and-copy steps as mode 8, but reading sessionValues, betNumber,
            // amountText and the activity's total field.
            case 12:
                HashMap hashMap13 = new HashMap();
                OddEven oddEven = (OddEven) this.source;
                String[] split2 = oddEven.sessionValues.split(",");
                for (int i12 = 0; i12 < split2.length; i12++) {
                    if (split2[i12].equals("OPEN")) {
                        split2[i12] = "Open";
                    } else {
                        split2[i12] = "Close";
                    }
                }
                StringBuilder sb3 = new StringBuilder();
                if (split2.length > 0) {
                    sb3.append(split2[0]);
                    for (int i13 = 1; i13 < split2.length; i13++) {
                        sb3.append(",");
                        sb3.append(split2[i13]);
                    }
                }
                Log.e("", sb3.toString());
                hashMap13.put("number", oddEven.betNumber);
                hashMap13.put("amount", oddEven.amountText);
                hashMap13.put("game_name", oddEven.gameName);
                hashMap13.put("total", oddEven.total + "");
                hashMap13.put("types", oddEven.betType);
                hashMap13.put("phone_number", oddEven.prefs.getString("mobile", null));
                StringBuilder sb4 = new StringBuilder();
                if (split2.length > 0) {
                    sb4.append(split2[0]);
                    for (int i14 = 1; i14 < split2.length; i14++) {
                        sb4.append(",");
                        sb4.append(split2[i14]);
                    }
                }
                // As in the other bulk modes, a session list "OPEN,OPEN" is sent as "Open,Open".
                hashMap13.put("session", sb4.toString());
                if (!oddEven.timing.isEmpty()) {
                    hashMap13.put("timing", oddEven.timing);
                }
                Log.e("params", hashMap13.toString());
                return hashMap13;
            // Returns the caller's own map. Volley reads it as-is, so every value in it must
            // already be a String.
            case 13:
                HashMap hashMap14 = (HashMap) this.source;
                Log.e("params", hashMap14.toString());
                return hashMap14;
            // On API 26 and above this sends a date range ending today. Below API 26 only
            // phone_number goes out, because java.time is not part of the platform there.
            case 14:
                HashMap hashMap15 = new HashMap();
                hashMap15.put("phone_number", ((PlayHistory) this.source).getSharedPreferences("matka", 0).getString("mobile", null));
                if (Build.VERSION.SDK_INT >= 26) {
                    LocalDate now = LocalDate.now();
                    // CompatHelper.minusOneWeek supplies the start date. date1 is that value and
                    // date2 is today.
                    LocalDate minusWeeks = CompatHelper.minusOneWeek(now);
                    // ISO_LOCAL_DATE formats as year-month-day with dashes, for example 2-digit
                    // month and day padded with zeros, so both dates share one fixed layout.
                    DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE;
                    String format = minusWeeks.format(dateTimeFormatter);
                    String format2 = now.format(dateTimeFormatter);
                    hashMap15.put("date1", format);
                    hashMap15.put("date2", format2);
                }
                return hashMap15;
            // Same flow as mode 12, except that no "timing" parameter is ever added.
            case 15:
                HashMap hashMap16 = new HashMap();
                RedBracket redBracket = (RedBracket) this.source;
                String[] split3 = redBracket.sessionValues.split(",");
                for (int i15 = 0; i15 < split3.length; i15++) {
                    if (split3[i15].equals("OPEN")) {
                        split3[i15] = "Open";
                    } else {
                        split3[i15] = "Close";
                    }
                }
                StringBuilder sb5 = new StringBuilder();
                if (split3.length > 0) {
                    sb5.append(split3[0]);
                    for (int i16 = 1; i16 < split3.length; i16++) {
                        sb5.append(",");
                        sb5.append(split3[i16]);
                    }
                }
                Log.e("", sb5.toString());
                hashMap16.put("number", redBracket.betNumber);
                hashMap16.put("amount", redBracket.amountText);
                hashMap16.put("game_name", redBracket.gameName);
                hashMap16.put("total", redBracket.total + "");
                hashMap16.put("types", redBracket.betType);
                hashMap16.put("phone_number", redBracket.prefs.getString("mobile", null));
                StringBuilder sb6 = new StringBuilder();
                if (split3.length > 0) {
                    sb6.append(split3[0]);
                    for (int i17 = 1; i17 < split3.length; i17++) {
                        sb6.append(",");
                        sb6.append(split3[i17]);
                    }
                }
                hashMap16.put("session", sb6.toString());
                Log.e("params", hashMap16.toString());
                return hashMap16;
            // The password is read straight from its field's text, while the other fields go
            // through ActivityLauncher.putText. The email value is a constant, not user input.
            case 16:
                HashMap hashMap17 = new HashMap();
                SignUp signUp = (SignUp) this.source;
                ActivityLauncher.putText(signUp.phoneField, hashMap17, "user_phone");
                ActivityLauncher.putText(signUp.nameField, hashMap17, "user_name");
                hashMap17.put("user_password", signUp.passwordField.getText().toString());
                hashMap17.put("user_email", "user@mail.example");
                ActivityLauncher.putText(signUp.mpinField, hashMap17, "user_mpin");
                // token_id may be null if the activity has not yet received its token.
                hashMap17.put("token_id", signUp.fcmToken);
                return hashMap17;
            // Two request shapes share this mode, chosen by openValue. The session list is
            // normalised and logged in both, but it is sent only in the non-star shape.
            case 17:
                HashMap hashMap18 = new HashMap();
                SingleBet singleBet = (SingleBet) this.source;
                String[] split4 = singleBet.secondLabel.split(",");
                for (int i18 = 0; i18 < split4.length; i18++) {
                    if (split4[i18].equals("OPEN")) {
                        split4[i18] = "Open";
                    } else {
                        split4[i18] = "Close";
                    }
                }
                StringBuilder sb7 = new StringBuilder();
                if (split4.length > 0) {
                    sb7.append(split4[0]);
                    for (int i19 = 1; i19 < split4.length; i19++) {
                        sb7.append(",");
                        sb7.append(split4[i19]);
                    }
                }
                Log.e("", sb7.toString());
                // In the star shape, only the first comma-separated entry of each multi-value
                // field is used, so a single bet is sent even if several were collected.
                if (singleBet.openValue.equals("star")) {
                    String str3 = singleBet.extraKey.split(",")[0];
                    // The length of the first entry picks the key. For example, "7" is sent as
                    // "digit" and "128" as "pana".
                    if (str3.length() == 1) {
                        hashMap18.put("digit", str3);
                    } else {
                        hashMap18.put("pana", str3);
                    }
                    hashMap18.put("points_action", singleBet.firstLabel.split(",")[0]);
                    hashMap18.put("game_name", singleBet.marketName.trim());
                    hashMap18.put("game_type", singleBet.gameName.split(",")[0]);
                    hashMap18.put("phone_number", singleBet.prefs.getString("mobile", null));
                    // The intent's "timing" extra is put after marketExtra, so when both exist the
                    // intent value replaces it. Both are trimmed.
                    if (!singleBet.marketExtra.isEmpty()) {
                        hashMap18.put("timing", singleBet.marketExtra.trim());
                    }
                    if (singleBet.getIntent().getStringExtra("timing") != null) {
                        hashMap18.put("timing", singleBet.getIntent().getStringExtra("timing").trim());
                    }
                } else {
                    hashMap18.put("number", singleBet.extraKey);
                    hashMap18.put("amount", singleBet.firstLabel);
                    hashMap18.put("game_name", singleBet.marketName.trim());
                    hashMap18.put("total", singleBet.selectedIndex + "");
                    hashMap18.put("types", singleBet.gameName);
                    hashMap18.put("phone_number", singleBet.prefs.getString("mobile", null));
                    StringBuilder sb8 = new StringBuilder();
                    if (split4.length > 0) {
                        sb8.append(split4[0]);
                        for (int i20 = 1; i20 < split4.length; i20++) {
                            sb8.append(",");
                            sb8.append(split4[i20]);
                        }
                    }
                    hashMap18.put("session", sb8.toString());
                    if (!singleBet.marketExtra.isEmpty()) {
                        hashMap18.put("timing", singleBet.marketExtra.trim());
                    }
                }
                Log.e("params", hashMap18.toString());
                return hashMap18;
            // Same flow as mode 8, reading the activity's bufferA, bufferB and bufferC fields and
            // its totalPoints.
            case 18:
                HashMap hashMap19 = new HashMap();
                SingleBetBulk singleBetBulk = (SingleBetBulk) this.source;
                // bufferC carries the session entries that are converted to Open/Close below.
                String[] split5 = singleBetBulk.bufferC.split(",");
                for (int i21 = 0; i21 < split5.length; i21++) {
                    if (split5[i21].equals("OPEN")) {
                        split5[i21] = "Open";
                    } else {
                        split5[i21] = "Close";
                    }
                }
                StringBuilder sb9 = new StringBuilder();
                if (split5.length > 0) {
                    sb9.append(split5[0]);
                    for (int i22 = 1; i22 < split5.length; i22++) {
                        sb9.append(",");
                        sb9.append(split5[i22]);
                    }
                }
                Log.e("", sb9.toString());
                hashMap19.put("number", singleBetBulk.bufferA);
                hashMap19.put("amount", singleBetBulk.bufferB);
                hashMap19.put("game_name", singleBetBulk.marketName);
                hashMap19.put("total", singleBetBulk.totalPoints + "");
                hashMap19.put("types", singleBetBulk.gameName);
                hashMap19.put("phone_number", singleBetBulk.prefs.getString("mobile", null));
                StringBuilder sb10 = new StringBuilder();
                if (split5.length > 0) {
                    sb10.append(split5[0]);
                    for (int i23 = 1; i23 < split5.length; i23++) {
                        sb10.append(",");
                        sb10.append(split5[i23]);
                    }
                }
                hashMap19.put("session", sb10.toString());
                if (!singleBetBulk.timingExtra.isEmpty()) {
                    hashMap19.put("timing", singleBetBulk.timingExtra);
                }
                Log.e("params", hashMap19.toString());
                return hashMap19;
            // Same flow as mode 8, reading sessionValues, betNumber, amountText, market and
            // selectedIndex.
            case 19:
                HashMap hashMap20 = new HashMap();
                SinglePannaBulk singlePannaBulk = (SinglePannaBulk) this.source;
                String[] split6 = singlePannaBulk.sessionValues.split(",");
                for (int i24 = 0; i24 < split6.length; i24++) {
                    if (split6[i24].equals("OPEN")) {
                        split6[i24] = "Open";
                    } else {
                        split6[i24] = "Close";
                    }
                }
                StringBuilder sb11 = new StringBuilder();
                if (split6.length > 0) {
                    sb11.append(split6[0]);
                    for (int i25 = 1; i25 < split6.length; i25++) {
                        sb11.append(",");
                        sb11.append(split6[i25]);
                    }
                }
                Log.e("", sb11.toString());
                hashMap20.put("number", singlePannaBulk.betNumber);
                hashMap20.put("amount", singlePannaBulk.amountText);
                hashMap20.put("game_name", singlePannaBulk.market);
                hashMap20.put("total", singlePannaBulk.selectedIndex + "");
                hashMap20.put("types", singlePannaBulk.gameName);
                hashMap20.put("phone_number", singlePannaBulk.prefs.getString("mobile", null));
                StringBuilder sb12 = new StringBuilder();
                if (split6.length > 0) {
                    sb12.append(split6[0]);
                    for (int i26 = 1; i26 < split6.length; i26++) {
                        sb12.append(",");
                        sb12.append(split6[i26]);
                    }
                }
                hashMap20.put("session", sb12.toString());
                if (!singlePannaBulk.timing.isEmpty()) {
                    hashMap20.put("timing", singlePannaBulk.timing);
                }
                Log.e("params", hashMap20.toString());
                return hashMap20;
            // Besides building the map, this case rewrites the activity's gameName from bulkMode,
            // a side effect that stays after the request. Values 0, 1 and 2 select Single, Double
            // or Triple Pana, and any other value leaves gameName unchanged.
            case 20:
                HashMap hashMap21 = new HashMap();
                SpDpTp spDpTp = (SpDpTp) this.source;
                int i27 = spDpTp.bulkMode;
                if (i27 == 0) {
                    spDpTp.gameName = "Single Pana";
                } else if (i27 == 1) {
                    spDpTp.gameName = "Double Pana";
                } else if (i27 == 2) {
                    spDpTp.gameName = "Triple Pana";
                }
                // The "timing" check here and the isEmpty() check further down test the same
                // condition, so timing is put twice with the same value and the map holds one
                // entry.
                if (!spDpTp.timing.equals("")) {
                    hashMap21.put("timing", spDpTp.timing);
                }
                // selectedMarket is the list that is normalised into "session" here, while market
                // becomes "game_name".
                String[] split7 = spDpTp.selectedMarket.split(",");
                for (int i28 = 0; i28 < split7.length; i28++) {
                    if (split7[i28].equals("OPEN")) {
                        split7[i28] = "Open";
                    } else {
                        split7[i28] = "Close";
                    }
                }
                StringBuilder sb13 = new StringBuilder();
                if (split7.length > 0) {
                    sb13.append(split7[0]);
                    for (int i29 = 1; i29 < split7.length; i29++) {
                        sb13.append(",");
                        sb13.append(split7[i29]);
                    }
                }
                Log.e("", sb13.toString());
                hashMap21.put("number", spDpTp.selectedValue);
                // The amount value is taken from the field named selectedDate, exactly as the
                // screen stores it.
                hashMap21.put("amount", spDpTp.selectedDate);
                hashMap21.put("game_name", spDpTp.market);
                hashMap21.put("total", spDpTp.selectedIndex + "");
                hashMap21.put("types", spDpTp.gameName);
                hashMap21.put("phone_number", spDpTp.prefs.getString("mobile", null));
                StringBuilder sb14 = new StringBuilder();
                if (split7.length > 0) {
                    sb14.append(split7[0]);
                    for (int i30 = 1; i30 < split7.length; i30++) {
                        sb14.append(",");
                        sb14.append(split7[i30]);
                    }
                }
                hashMap21.put("session", sb14.toString());
                if (!spDpTp.timing.isEmpty()) {
                    hashMap21.put("timing", spDpTp.timing);
                }
                Log.e("params", hashMap21.toString());
                return hashMap21;
            // Same flow as mode 12, reading the SpMotor fields, and also adding a non-empty
            // timing.
            case 21:
                HashMap hashMap22 = new HashMap();
                SpMotor spMotor = (SpMotor) this.source;
                String[] split8 = spMotor.sessionValues.split(",");
                for (int i31 = 0; i31 < split8.length; i31++) {
                    if (split8[i31].equals("OPEN")) {
                        split8[i31] = "Open";
                    } else {
                        split8[i31] = "Close";
                    }
                }
                StringBuilder sb15 = new StringBuilder();
                if (split8.length > 0) {
                    sb15.append(split8[0]);
                    for (int i32 = 1; i32 < split8.length; i32++) {
                        sb15.append(",");
                        sb15.append(split8[i32]);
                    }
                }
                Log.e("", sb15.toString());
                hashMap22.put("number", spMotor.betNumber);
                hashMap22.put("amount", spMotor.amountText);
                hashMap22.put("game_name", spMotor.gameName);
                hashMap22.put("total", spMotor.total + "");
                hashMap22.put("types", spMotor.betType);
                hashMap22.put("phone_number", spMotor.prefs.getString("mobile", null));
                StringBuilder sb16 = new StringBuilder();
                if (split8.length > 0) {
                    sb16.append(split8[0]);
                    for (int i33 = 1; i33 < split8.length; i33++) {
                        sb16.append(",");
                        sb16.append(split8[i33]);
                    }
                }
                hashMap22.put("session", sb16.toString());
                if (!spMotor.timing.isEmpty()) {
                    hashMap22.put("timing", spMotor.timing);
                }
                Log.e("params", hashMap22.toString());
                return hashMap22;
            // Sends one parameter, the game name given to the string constructor. The URL is
            // whatever that constructor received.
            case 22:
                HashMap hashMap23 = new HashMap();
                hashMap23.put("game_name", (String) this.source);
                return hashMap23;
            // Same stored mobile and session pair as mode 0, read from a StarlineMarkets activity.
            case 23:
                HashMap hashMap24 = new HashMap();
                StarlineMarkets starlineMarkets = (StarlineMarkets) this.source;
                hashMap24.put("mobile", starlineMarkets.getSharedPreferences("matka", 0).getString("mobile", null));
                hashMap24.put("session", starlineMarkets.getSharedPreferences("matka", 0).getString("session", null));
                return hashMap24;
            // Adds a fixed market value "Star line" to the mobile and session pair.
            case 24:
                HashMap hashMap25 = new HashMap();
                StarlineTimings starlineTimings = (StarlineTimings) this.source;
                hashMap25.put("mobile", starlineTimings.getSharedPreferences("matka", 0).getString("mobile", null));
                hashMap25.put("session", starlineTimings.getSharedPreferences("matka", 0).getString("session", null));
                hashMap25.put("market", "Star line");
                return hashMap25;
            // Same date-range logic as mode 14, for a TransactionHistory source.
            case 25:
                HashMap hashMap26 = new HashMap();
                hashMap26.put("phone_number", ((TransactionHistory) this.source).getSharedPreferences("matka", 0).getString("mobile", null));
                if (Build.VERSION.SDK_INT >= 26) {
                    LocalDate now2 = LocalDate.now();
                    LocalDate minusWeeks2 = CompatHelper.minusOneWeek(now2);
                    DateTimeFormatter dateTimeFormatter2 = DateTimeFormatter.ISO_LOCAL_DATE;
                    String format3 = minusWeeks2.format(dateTimeFormatter2);
                    String format4 = now2.format(dateTimeFormatter2);
                    hashMap26.put("date1", format3);
                    hashMap26.put("date2", format4);
                }
                return hashMap26;
            // The sender is identified by the stored mobile and session. The "mobile" parameter
            // here comes from numberField, an input field, not from storage.
            case 26:
                HashMap hashMap27 = new HashMap();
                TransferCoin transferCoin = (TransferCoin) this.source;
                hashMap27.put("user", transferCoin.getSharedPreferences("matka", 0).getString("mobile", null));
                hashMap27.put("session", transferCoin.getSharedPreferences("matka", 0).getString("session", null));
                // Points, number and password are all read from the screen's input fields at send
                // time.
                ActivityLauncher.putText(transferCoin.pointsField, hashMap27, "amount");
                ActivityLauncher.putText(transferCoin.numberField, hashMap27, "mobile");
                ActivityLauncher.putText(transferCoin.passwordField, hashMap27, "password");
                return hashMap27;
            // Handles mode 27 and any value without a case. Each of them casts source to
            // WinningHistory and sends the phone number and, on API 26 and above, the past week's
            // dates, as modes 14 and 25 do.
            default:
                HashMap hashMap28 = new HashMap();
                hashMap28.put("phone_number", ((WinningHistory) this.source).getSharedPreferences("matka", 0).getString("mobile", null));
                if (Build.VERSION.SDK_INT >= 26) {
                    LocalDate now3 = LocalDate.now();
                    LocalDate minusWeeks3 = CompatHelper.minusOneWeek(now3);
                    DateTimeFormatter dateTimeFormatter3 = DateTimeFormatter.ISO_LOCAL_DATE;
                    String format5 = minusWeeks3.format(dateTimeFormatter3);
                    String format6 = now3.format(dateTimeFormatter3);
                    hashMap28.put("date1", format5);
                    hashMap28.put("date2", format6);
                }
                return hashMap28;
        }
    }
}
