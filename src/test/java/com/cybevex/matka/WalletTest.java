/*
 * Runs the wallet, deposit, withdraw, bank-detail and coin-transfer screens under Robolectric
 * against ApiServer, checking both what each screen shows or starts and what ApiState records
 * afterwards. setUp gives every test the same start: a user with mobile 9000000011 and 1000
 * points, plus the server's config entries copied into the "matka" preferences. Helpers build a
 * screen, type and click, then read the started intent from its shadow. Calls that reach the
 * server are awaited through Harness.await before balances, ledger entries or logged request
 * parameters are asserted. Deposits take two paths, a UPI app reached through PaymentUiActivity
 * and a gateway page in PaymentWebActivity, and only a reported payment changes the wallet.
 */
package com.cybevex.matka;

import static com.cybevex.matka.Harness.click;
import static com.cybevex.matka.Harness.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybevex.matka.Activity.DepositMoney;
import com.cybevex.matka.Activity.FundsActivity;
import com.cybevex.matka.Activity.MainActivity;
import com.cybevex.matka.Activity.PaymentMethodForm;
import com.cybevex.matka.Activity.PaymentWebActivity;
import com.cybevex.matka.Activity.PlayHistory;
import com.cybevex.matka.Activity.TransactionHistory;
import com.cybevex.matka.Activity.TransferCoin;
import com.cybevex.matka.Activity.Wallet;
import com.cybevex.matka.Activity.WinningHistory;
import com.cybevex.matka.Activity.Withdraw;
import com.cybevex.matka.Activity.WithdrawDetails;
import com.cybevex.matka.easyupipayment.ui.PaymentUiActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.ApiServer;
import stubserver.ApiState;

/**
 * J27-J33 against the stand-in server: wallet and funds routing, deposit by UPI app and by the gateway page,
 * withdraw requests, payout methods, bank details and coin transfers.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Mobile of the signed-in sender in every test; receivers and unknown numbers in the transfer
     * tests use other numbers.
     */
    private static final String PHONE = "9000000011";
    /**
     * Server-side state for the current test, with its config, ledger entries, deposits and
     * withdrawals; tests assert on it directly rather than only through the screens.
     */
    private ApiState state;
    /**
     * The signed-in user's server record; its wallet and details show what the server applied,
     * e.g. 1000 becoming 700 after a 300-point withdraw.
     */
    private ApiState.User user;

    @Before
    public void setUp() throws Exception {
        state = Harness.server();
        user = Harness.signedIn(PHONE, 1000);
        // the admin's settings as get_wallet.php leaves them in the prefs at start
        SharedPreferences.Editor prefs = prefs("matka").edit();
        // Each config pair is written as a string under its own key.
        for (Map.Entry<String, String> setting : state.config.entrySet()) {
            prefs.putString(setting.getKey(), setting.getValue());
        }
        // commit writes all edits before the first screen of a test is built.
        prefs.commit();
    }

    /**
     * Opens a named preference file of the Robolectric application; these tests use "matka" for
     * settings and the wallet and "uk-in-db" for saved payout details.
     */
    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Each call takes one intent off the screen's started queue, so every click passed here must
     * start exactly one activity for the pairs of click and class to line up.
     */
    private static String opens(Activity screen, int view) {
        screen.findViewById(view).performClick();
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * An empty amount leaves the field blank for tests that set or fill it later.
     */
    private static DepositMoney deposit(String amount) {
        DepositMoney screen = Robolectric.buildActivity(DepositMoney.class).setup().get();
        type(screen, R.id.deposit_amount, amount);
        return screen;
    }

    /** Pays with the UPI app through PaymentUiActivity; the app answers {@code answer}. */
    private static void payByUpiApp(DepositMoney screen, String answer) {
        screen.findViewById(R.id.pay_button).performClick();
        // The deposit screen must have started PaymentUiActivity; building that activity with the
        // same intent lets it read the payment extra put there.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentUiActivity.class.getName(), started.getComponent().getClassName());
        PaymentUiActivity payment = Robolectric.buildActivity(PaymentUiActivity.class, started).setup().get();
        // PaymentUiActivity starts the UPI app for a result only when an installed app resolves
        // its view intent, so installUpiApp must run first or this is null.
        Intent upi = shadowOf(payment).getNextStartedActivityForResult().intent;
        assertEquals("upi", upi.getData().getScheme());
        // The amount field's text with ".00" appended must be the am query parameter, e.g. 500 is
        // sent as 500.00.
        assertEquals(screen.amountField.getText() + ".00", upi.getData().getQueryParameter("am"));
        // PaymentUiActivity splits the response on & and =, and reports SUCCESS only for a Status
        // pair equal to SUCCESS ignoring case; any other answer, such as FAILURE, reaches the
        // listener as FAILURE.
        shadowOf(payment).receiveResult(upi, Activity.RESULT_OK, new Intent().putExtra("response", "txnId=T1&responseCode=00&Status=" + answer));
        // finishWith calls finish before telling the listener, so the payment screen is finishing
        // whatever the answer.
        assertTrue(payment.isFinishing());
    }

    /** A Google Pay app on the phone that takes upi:// payments. */
    private static void installUpiApp() {
        ComponentName app = new ComponentName("com.google.android.apps.nbu.paisa.user", "com.google.android.apps.nbu.paisa.user.Pay");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The activity is added only if absent, so calling this again does not register it twice.
        packages.addActivityIfNotPresent(app);
        // PaymentUiActivity narrows its view intent to the payment's app package, and
        // resolveActivity only matches filters with the default category, so the filter needs the
        // view action, the default category and the upi scheme.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("upi");
        packages.addIntentFilterForActivity(app, filter);
    }

    @Test
    public void walletShowsBalanceAndWalletAndFundsRowsOpenTheirScreens() {
        Wallet wallet = Robolectric.buildActivity(Wallet.class).setup().get();
        // Shows the 1000 points from setUp, after the rupee sign and a space.
        assertEquals("₹ 1000", ((TextView) wallet.findViewById(R.id.msg)).getText().toString());
        assertEquals(DepositMoney.class.getName(), opens(wallet, R.id.addCoinsView));
        assertEquals(Withdraw.class.getName(), opens(wallet, R.id.withdrawView));
        assertEquals(PlayHistory.class.getName(), opens(wallet, R.id.openTimeLabel));
        assertEquals(WinningHistory.class.getName(), opens(wallet, R.id.transactionsView));
        assertEquals(TransactionHistory.class.getName(), opens(wallet, R.id.welcomeBonusView));

        FundsActivity funds = Robolectric.buildActivity(FundsActivity.class).setup().get();
        assertEquals(DepositMoney.class.getName(), opens(funds, R.id.fundsDeposit));
        assertEquals(TransactionHistory.class.getName(), opens(funds, R.id.fundsTransactions));
        assertEquals(Withdraw.class.getName(), opens(funds, R.id.fundsWithdraw));
        // Both the withdraw and withdraw-history rows open the same Withdraw screen.
        assertEquals(Withdraw.class.getName(), opens(funds, R.id.fundsWithdrawHistory));
        assertEquals(WithdrawDetails.class.getName(), opens(funds, R.id.fundsBankDetails));
        // The back row finishes FundsActivity without starting another screen.
        funds.findViewById(R.id.fundsBack).performClick();
        assertTrue(funds.isFinishing());
    }

    @Test
    public void depositChipsFillTheAmountAndTheLimitsHold() throws Exception {
        DepositMoney screen = deposit("");
        // These are the same 100 and 50000 that the server's refusal toast quotes below.
        assertEquals("Min Deposit : 100", ((TextView) screen.findViewById(R.id.min_deposit_text)).getText().toString());
        assertEquals("Max Deposit : 50000", ((TextView) screen.findViewById(R.id.max_deposit_text)).getText().toString());
        // quick_amount_2 fills the field with 500.
        screen.findViewById(R.id.quick_amount_2).performClick();
        assertEquals("500", screen.amountField.getText().toString());

        // under the minimum: refused on the phone, nothing is paid or asked
        type(screen, R.id.deposit_amount, "50");
        // Both the pay button and the share option are tried with 50; the field error comes from
        // the first, and the null checks cover both.
        screen.findViewById(R.id.pay_button).performClick();
        assertEquals("Enter points above 100", screen.amountField.getError().toString());
        screen.findViewById(R.id.pay_option_share).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(ApiServer.lastRequest("upi_payment.php"));

        // over the maximum: the server refuses the payment, no page opens
        type(screen, R.id.deposit_amount, "60000");
        // 60000 gets past the phone, so the refusal can only arrive as the server's toast, which
        // the await waits for.
        screen.findViewById(R.id.pay_option_share).performClick();
        Harness.await(() -> "Deposit between 100 and 50000 points".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());
        // one too long for an int goes the same way
        type(screen, R.id.deposit_amount, "99999999999");
        screen.findViewById(R.id.pay_option_share).performClick();
        // 99999999999 is over Integer.MAX_VALUE, 2147483647; the await needs the logged amount to
        // be that exact string, so the app sent it unchanged, and no deposit is recorded.
        Harness.await(() -> "99999999999".equals(ApiServer.lastRequest("upi_payment.php").get("amount")));
        assertTrue(state.deposits.isEmpty());
    }

    @Test
    public void upiPaymentReportedPaidCreditsTheWallet() throws Exception {
        // Must come before the pay click so the UPI app's intent resolves.
        installUpiApp();
        DepositMoney screen = deposit("500");
        payByUpiApp(screen, "SUCCESS");
        // The toast follows the app's report to add_amount_razor.php, so waiting for it lets the
        // server-side checks below see the credit.
        Harness.await(() -> "500 points added to your wallet".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("500", ApiServer.lastRequest("add_amount_razor.php").get("amount"));
        // 1000 + 500 = 1500 on the server, with one ledger entry of 500.
        assertEquals(1500, user.wallet);
        assertEquals(500, state.entries.get(0).amount);
    }

    @Test
    public void unpaidUpiPaymentCreditsNothing() throws Exception {
        // no UPI app on the phone: nothing is paid
        DepositMoney screen = deposit("500");
        // Without an installed UPI app the deposit screen only toasts; the same screen is reused
        // once one is installed.
        screen.findViewById(R.id.pay_button).performClick();
        assertEquals("No UPI app found..", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // the UPI app answers that the payment failed
        installUpiApp();
        payByUpiApp(screen, "FAILURE");
        assertNull(ShadowDialog.getLatestDialog());
        // The sleep and looper idle give any late background call and its posted callback time to
        // run, so the missing add_amount_razor.php request means none was made, not merely none
        // yet.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ApiServer.lastRequest("add_amount_razor.php"));
        assertEquals(1000, user.wallet);
        assertTrue(state.entries.isEmpty());
    }

    @Test
    public void gatewayPageOpensAndItsSuccessUrlReturnsHome() throws Exception {
        DepositMoney screen = deposit("1000");
        // pay_option_wallet sends upi_payment.php and, on the answer, starts the gateway page with
        // a pay_url extra; the await covers that round trip.
        screen.findViewById(R.id.pay_option_wallet).performClick();
        Harness.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentWebActivity.class.getName(), started.getComponent().getClassName());
        Map<String, String> sent = ApiServer.lastRequest("upi_payment.php");
        // The request carries type gpay and a 16-character hash_key; the same key identifies the
        // deposit to payDeposit below.
        assertEquals("gpay", sent.get("type"));
        assertEquals(16, sent.get("hash_key").length());
        String payUrl = started.getStringExtra("pay_url");

        // Built from the started intent, the page gets the same pay_url, which its WebView must
        // load first.
        PaymentWebActivity page = Robolectric.buildActivity(PaymentWebActivity.class, started).setup().get();
        WebView web = page.findViewById(R.id.webView);
        assertEquals(payUrl, shadowOf(web).getLastLoadedUrl());
        // the page alone pays nothing; its own links load in place
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, payUrl));
        assertEquals(1000, user.wallet);

        // the gateway reports the payment and its page goes on to the success URL
        state.payDeposit(sent.get("hash_key"));
        assertEquals(2000, user.wallet);
        // The success URL is the pay URL with &status=success appended; the client takes it over,
        // returns true, starts MainActivity and finishes the page.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, payUrl + "&status=success"));
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void gatewayPageLoadsNoPlainHttpPartsAndOpensAnIntentLinkThatNamesNoApp() {
        // The page is given its pay_url directly, without the deposit screen or a server call.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentWebActivity.class).putExtra("pay_url", "https://app-backend.example/pay");
        PaymentWebActivity page = Robolectric.buildActivity(PaymentWebActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // This mode keeps an HTTPS page from loading any HTTP subresource.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());

        // the link's payment goes to whichever UPI app takes it, not to a store page
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "intent://pay?pa=admin@upi&am=500.00#Intent;scheme=upi;end"));
        assertEquals("upi://pay?pa=admin@upi&am=500.00", shadowOf(page).getNextStartedActivity().getDataString());
    }

    @Test
    public void withdrawRequestIsListedAsPending() throws Exception {
        // A saved number under paytm gives the method chosen at index 1 its details, so submit can
        // reach the server.
        prefs("uk-in-db").edit().putString("paytm", "9000000099").commit();
        Withdraw screen = Robolectric.buildActivity(Withdraw.class).setup().get();
        // The history list is filled asynchronously; 0 items shows no withdraw exists before this
        // one.
        Harness.await(() -> screen.rvListView.getAdapter() != null);
        assertEquals(0, screen.rvListView.getAdapter().getItemCount());

        type(screen, R.id.amount_et, "300");
        screen.platformSlot.setSelection(1);
        screen.findViewById(R.id.submit).performClick();
        // The pending dialog appears once withdraw_request.php has answered.
        Harness.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your withdraw request of 300 points is pending", shadowOf(dialog).getMessage().toString());
        assertEquals("added from app (Matka)", ApiServer.lastRequest("withdraw_request.php").get("remark"));
        // The server deducts at request time: 1000 - 300 = 700 while the request is still pending.
        assertEquals(700, user.wallet);
        // The negative button closes the dialog; idling the main looper runs any work the click
        // posted before finishing is checked.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());

        // A second Withdraw screen reloads the history and must now list the one pending request.
        Withdraw again = Robolectric.buildActivity(Withdraw.class).setup().get();
        RecyclerView list = again.rvListView;
        Harness.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // RecyclerView only creates row views during layout, so the list is measured and laid out
        // by hand; without it getChildAt(0) returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("300", ((TextView) row.findViewById(R.id.item_two)).getText().toString());
        assertEquals("Pending", ((TextView) row.findViewById(R.id.status)).getText().toString());
    }

    @Test
    public void withdrawChecksAmountAndPayoutMethod() throws Exception {
        Withdraw screen = Robolectric.buildActivity(Withdraw.class).setup().get();
        // 1500 is over the 1000-point balance, so the amount field gets an error before any method
        // is checked.
        type(screen, R.id.amount_et, "1500");
        screen.findViewById(R.id.submit).performClick();
        assertEquals("You don't have enough coin balance", screen.amountInput.getError().toString());

        type(screen, R.id.amount_et, "300");
        // A valid 300 with no method chosen gets a toast instead of a request.
        screen.findViewById(R.id.submit).performClick();
        assertEquals("Select payment method", ShadowToast.getTextOfLatestToast());
        // With index 3 chosen and no saved ac-details, the screen asks for an account number.
        screen.platformSlot.setSelection(3);
        screen.findViewById(R.id.submit).performClick();
        assertEquals("Enter account number", ShadowToast.getTextOfLatestToast());
        // None of the three refusals above sent withdraw_request.php.
        assertNull(ApiServer.lastRequest("withdraw_request.php"));

        // under the admin's minimum: the server refuses and keeps the points
        prefs("uk-in-db").edit().putString("ac-details", "1234567890").putString("ifsc", "SBIN0000001").putString("holder", "Test User").commit();
        type(screen, R.id.amount_et, "50");
        screen.findViewById(R.id.submit).performClick();
        Harness.await(() -> "Withdraw between 100 and 50000 points".equals(ShadowToast.getTextOfLatestToast()));
        // The refused request leaves 1000 points and no withdrawal record.
        assertEquals(1000, user.wallet);
        assertTrue(state.withdrawals.isEmpty());
    }

    @Test
    public void paymentMethodFormSavesBankDetails() throws Exception {
        Withdraw withdraw = Robolectric.buildActivity(Withdraw.class).setup().get();
        withdraw.findViewById(R.id.day_slot_4).performClick();
        Intent started = shadowOf(withdraw).getNextStartedActivity();
        // The form is built from this intent so it gets the same position extra and shows the bank
        // form.
        assertEquals(2, started.getIntExtra("position", -1));

        PaymentMethodForm form = Robolectric.buildActivity(PaymentMethodForm.class, started).setup().get();
        assertEquals("Bank Details", ((TextView) form.findViewById(R.id.title)).getText().toString());
        type(form, R.id.account_number, "1234567890");
        type(form, R.id.ifsc_code, "SBIN0000001");
        type(form, R.id.holder_name, "Test User");
        form.findViewById(R.id.add_withdraw).performClick();
        // These read the three values right after the click, so the form writes them to uk-in-db
        // before it calls the server.
        assertEquals("1234567890", prefs("uk-in-db").getString("ac-details", null));
        assertEquals("SBIN0000001", prefs("uk-in-db").getString("ifsc", null));
        assertEquals("Test User", prefs("uk-in-db").getString("holder", null));
        // The form finishes only after the server answers; the toast and the details keyed
        // account_number, ifsc_code and account_holder are checked after that.
        Harness.await(form::isFinishing);
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("1234567890", user.details.get("account_number"));
        assertEquals("SBIN0000001", user.details.get("ifsc_code"));
        assertEquals("Test User", user.details.get("account_holder"));
    }

    @Test
    public void withdrawDetailsSavesAndLoadsBankDetails() throws Exception {
        WithdrawDetails screen = Robolectric.buildActivity(WithdrawDetails.class).setup().get();
        // Waits for the bank-details request and for sessionManager to stop showing, so the fields
        // hold the loaded values before they are checked and typed into.
        Harness.await(() -> ApiServer.lastRequest("get_bank_details.php") != null && !screen.sessionManager.isShowing());
        assertEquals("", screen.accountNumberInput.getText().toString());
        screen.ifscInput.setText("HDFC0000002");
        screen.holderNameInput.setText("Test User");
        screen.accountNumberInput.setText("555566667777");
        screen.submit.performClick();
        // The toast marks the server's save of the three fields.
        Harness.await(() -> "Bank details saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("555566667777", user.details.get("account_number"));

        WithdrawDetails again = Robolectric.buildActivity(WithdrawDetails.class).setup().get();
        // A non-empty account number means the new screen's load has filled the fields.
        Harness.await(() -> again.accountNumberInput.getText().length() > 0);
        assertEquals("HDFC0000002", again.ifscInput.getText().toString());
        assertEquals("Test User", again.holderNameInput.getText().toString());
        assertEquals("555566667777", again.accountNumberInput.getText().toString());
    }

    /**
     * Types the mobile into noteField, the points into msg and the password into loginButton, then
     * clicks verifyButton. It returns without waiting, so callers await the server's answer
     * themselves.
     */
    private static TransferCoin transfer(String mobile, String points, String password) {
        TransferCoin screen = Robolectric.buildActivity(TransferCoin.class).setup().get();
        type(screen, R.id.noteField, mobile);
        type(screen, R.id.msg, points);
        type(screen, R.id.loginButton, password);
        screen.findViewById(R.id.verifyButton).performClick();
        return screen;
    }

    @Test
    public void transferMovesCoinsBetweenTwoUsers() throws Exception {
        // The receiver starts with 50 points.
        ApiState.User receiver = state.addUser("9000000022", "Receiver", "secret2", "4321", 50);
        TransferCoin screen = transfer("9000000022", "300", "secret1");
        Harness.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("300 points sent to 9000000022", shadowOf(dialog).getMessage().toString());
        // 1000 - 300 = 700 for the sender and 50 + 300 = 350 for the receiver; the app also stores
        // "700" under wallet in matka, and the transfer writes two ledger entries.
        assertEquals(700, user.wallet);
        assertEquals(350, receiver.wallet);
        assertEquals("700", prefs("matka").getString("wallet", null));
        assertEquals(2, state.entries.size());
        // Dismissing the dialog finishes the screen once the main looper runs.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void transferRefusesWrongPasswordUnknownNumberAndOverBalance() throws Exception {
        state.addUser("9000000022", "Receiver", "secret2", "4321", 50);
        transfer("9000000022", "300", "wrong");
        // showedToast accepts the message if it was shown at any point, not only as the latest
        // toast.
        Harness.await(() -> ShadowToast.showedToast("Password does not match, Please enter correct password"));

        // An unknown number goes to the server and is refused by name.
        transfer("9000000033", "300", "secret1");
        Harness.await(() -> "No user with mobile number 9000000033".equals(ShadowToast.getTextOfLatestToast()));

        // 1500 is over the 1000 balance and 12345678901 is over Integer.MAX_VALUE; both get the
        // balance error on the points field.
        TransferCoin over = transfer("9000000022", "1500", "secret1");
        assertEquals("You don't have enough coin balance", over.pointsField.getError().toString());
        TransferCoin huge = transfer("9000000022", "12345678901", "secret1");
        assertEquals("You don't have enough coin balance", huge.pointsField.getError().toString());
        // The last logged transfer.php request is still the one for 9000000033, so neither
        // over-balance attempt reached the server.
        assertNotNull(ApiServer.lastRequest("transfer.php"));
        assertEquals("9000000033", ApiServer.lastRequest("transfer.php").get("mobile"));
        // No attempt moved coins, wrote a ledger entry or showed the success dialog.
        assertEquals(1000, user.wallet);
        assertTrue(state.entries.isEmpty());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void transferBackButtonLeavesTheScreen() {
        TransferCoin screen = Robolectric.buildActivity(TransferCoin.class).setup().get();
        // Clicking back finishes the screen without any server call.
        click(screen, R.id.backButton);
        assertTrue(screen.isFinishing());
    }
}
