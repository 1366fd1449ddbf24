// Stand-in for part of the app's PHP JSON API (not available): the deposit, withdraw, payout-details and transfer scripts.
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

final class WalletApi {

    /** Where the gateway's payment page lives; the app opens it in PaymentWebActivity. */
    static final String PAY_PAGE = "https://app-backend.example/application_api/upi_payment.php?pay=";

    private WalletApi() {
    }

    static void register() {
        // DepositMoney's gateway rows (mobile, session, amount, hash_key, type): records the deposit under the app's
        // key and answers the page that takes it. The page itself (GET ?pay=key) shows the amount and the admin's UPI
        // link; it leads to its success URL only once the gateway has reported the deposit paid (ApiState.payDeposit).
        ApiServer.register("upi_payment.php", (p, state) -> {
            if (p.containsKey("pay")) {
                return page(state, p.get("pay"));
            }
            ApiState.User user = state.user(p.get("mobile"));
            if (user == null || !state.sessionMatches(user, p.get("session"))) {
                return new JSONObject().put("nosession", "1");
            }
            String refusal = depositRefusal(state, p.get("amount"));
            String key = p.getOrDefault("hash_key", "");
            if (refusal == null && (key.isEmpty() || state.deposits.containsKey(key))) {
                refusal = "Invalid payment reference";
            }
            if (refusal != null) {
                return new JSONObject().put("success", "0").put("msg", refusal);
            }
            ApiState.Deposit deposit = new ApiState.Deposit();
            deposit.phone = user.phone;
            deposit.amount = Integer.parseInt(p.get("amount").trim());
            deposit.type = p.getOrDefault("type", "");
            state.deposits.put(key, deposit);
            return new JSONObject().put("success", "1").put("pay_url", PAY_PAGE + key);
        });
        // DepositMoney after its UPI app reported the payment made (mode 2: phone_number, amount): credits the wallet
        ApiServer.register("add_amount_razor.php", (p, state) -> {
            ApiState.User user = state.user(p.get("phone_number"));
            if (user == null) {
                return new JSONObject().put("success", "0").put("msg", "Unknown user");
            }
            String refusal = depositRefusal(state, p.get("amount"));
            if (refusal != null) {
                return new JSONObject().put("success", "0").put("msg", refusal);
            }
            int amount = Integer.parseInt(p.get("amount").trim());
            state.move(user, amount, "Deposit by UPI");
            return new JSONObject().put("success", "1").put("msg", amount + " points added to your wallet")
                    .put("wallet", String.valueOf(user.wallet));
        });
        // Withdraw's list (phone_number): the user's withdraw requests, newest first
        ApiServer.register("get_request_history.php", (p, state) -> {
            JSONArray result = new JSONArray();
            for (int i = state.withdrawals.size() - 1; i >= 0; i--) {
                ApiState.Withdrawal withdrawal = state.withdrawals.get(i);
                if (withdrawal.phone.equals(p.get("phone_number"))) {
                    result.put(new JSONObject().put("points", String.valueOf(withdrawal.points)).put("date", withdrawal.date)
                            .put("status", withdrawal.status));
                }
            }
            return new JSONObject().put("success", "1").put("result", result);
        });
        // Withdraw's submit (R.string.withdrawmode: phone_number, amount, remark): within the admin's limits and the
        // wallet, the points leave the wallet and the request waits as pending
        ApiServer.register("withdraw_request.php", (p, state) -> {
            ApiState.User user = state.user(p.get("phone_number"));
            if (user == null || !user.active) {
                return new JSONObject().put("success", "0").put("msg", "Your account is not active");
            }
            Integer amount = amount(p.get("amount"));
            int min = Integer.parseInt(state.config.get("min_withdraw"));
            int max = Integer.parseInt(state.config.get("max_withdraw"));
            if (amount == null) {
                return new JSONObject().put("success", "0").put("msg", "Enter valid points");
            } else if (amount < min || amount > max) {
                return new JSONObject().put("success", "0").put("msg", "Withdraw between " + min + " and " + max + " points");
            } else if (amount > user.wallet) {
                return new JSONObject().put("success", "0").put("msg", "Insufficient balance");
            }
            state.move(user, -amount, "Withdraw request");
            ApiState.Withdrawal withdrawal = new ApiState.Withdrawal();
            withdrawal.phone = user.phone;
            withdrawal.points = amount;
            withdrawal.date = ApiState.today();
            state.withdrawals.add(withdrawal);
            return new JSONObject().put("success", "1").put("msg", "Your withdraw request of " + amount + " points is pending");
        });
        // PaymentMethodForm (mode 13: phone_number and the payout fields it saves): kept with the user's details
        ApiServer.register("edit_profile.php", (p, state) -> {
            ApiState.User user = state.user(p.get("phone_number"));
            if (user == null) {
                return new JSONObject().put("success", "0").put("msg", "Unknown user");
            }
            for (Map.Entry<String, String> field : p.entrySet()) {
                if (!field.getKey().equals("phone_number")) {
                    user.details.put(field.getKey(), field.getValue());
                }
            }
            return new JSONObject().put("success", "1").put("msg", "Profile updated");
        });
        // WithdrawDetails on resume (session, mobile): the saved bank details
        ApiServer.register("get_bank_details.php", (p, state) -> {
            ApiState.User user = state.user(p.get("mobile"));
            if (user == null || !state.sessionMatches(user, p.get("session"))) {
                return new JSONObject().put("nosession", "1");
            }
            if (user.details.getOrDefault("account_number", "").isEmpty()) {
                return new JSONObject().put("success", "0").put("msg", "No bank details saved");
            }
            return new JSONObject().put("success", "1").put("ifsc", user.details.getOrDefault("ifsc_code", ""))
                    .put("name", user.details.getOrDefault("account_holder", "")).put("acno", user.details.get("account_number"));
        });
        // WithdrawDetails' submit (mobile, ifsc, name, acno): the bank details, where PaymentMethodForm keeps them too
        ApiServer.register("withdraw_mode.php", (p, state) -> {
            ApiState.User user = state.user(p.get("mobile"));
            if (user == null) {
                return new JSONObject().put("success", "0").put("msg", "Unknown user");
            }
            String ifsc = p.getOrDefault("ifsc", "").trim();
            String name = p.getOrDefault("name", "").trim();
            String account = p.getOrDefault("acno", "").trim();
            if (ifsc.isEmpty() || name.isEmpty() || account.isEmpty()) {
                return new JSONObject().put("success", "0").put("msg", "Enter IFSC code, name and account number");
            }
            user.details.put("ifsc_code", ifsc);
            user.details.put("account_holder", name);
            user.details.put("account_number", account);
            return new JSONObject().put("success", "1").put("msg", "Bank details saved");
        });
        // TransferCoin (mode 26: user, session, amount, mobile, password): active "0" answers a wrong password; the
        // points move from the sender's wallet to the receiver's, and the reply carries the sender's new wallet
        ApiServer.register("transfer.php", (p, state) -> {
            ApiState.User sender = state.user(p.get("user"));
            if (sender == null || !state.sessionMatches(sender, p.get("session"))) {
                return new JSONObject().put("nosession", "1");
            }
            JSONObject reply = new JSONObject().put("active", "1").put("success", "0");
            if (!sender.password.equals(p.get("password"))) {
                return reply.put("active", "0").put("msg", "Password does not match");
            }
            ApiState.User receiver = state.user(p.get("mobile"));
            Integer amount = amount(p.get("amount"));
            if (!sender.active) {
                return reply.put("msg", "Your account is not active");
            } else if (receiver == null) {
                return reply.put("msg", "No user with mobile number " + p.get("mobile"));
            } else if (receiver == sender) {
                return reply.put("msg", "Choose another user's mobile number");
            } else if (amount == null) {
                return reply.put("msg", "Enter valid points");
            } else if (amount > sender.wallet) {
                return reply.put("msg", "Insufficient balance");
            }
            state.move(sender, -amount, "Transferred to " + receiver.phone);
            state.move(receiver, amount, "Received from " + sender.phone);
            return reply.put("success", "1").put("wallet", String.valueOf(sender.wallet))
                    .put("msg", amount + " points sent to " + receiver.phone);
        });
    }

    /** A positive whole number of points, or null. */
    private static Integer amount(String value) {
        try {
            int amount = Integer.parseInt(value == null ? "" : value.trim());
            return amount > 0 ? amount : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Why a deposit of {@code value} points is refused (not a whole number, outside the admin's limits), or null. */
    private static String depositRefusal(ApiState state, String value) {
        Integer amount = amount(value);
        int min = Integer.parseInt(state.config.get("min_deposite"));
        int max = Integer.parseInt(state.config.get("max_deposite"));
        if (amount == null) {
            return "Enter valid points";
        }
        return amount < min || amount > max ? "Deposit between " + min + " and " + max + " points" : null;
    }

    /** The gateway's payment page of the deposit under {@code key}: pay by UPI, or on to the success URL once paid. */
    private static ApiServer.Reply page(ApiState state, String key) {
        ApiState.Deposit deposit = state.deposits.get(key);
        String body;
        if (deposit == null) {
            body = "<p>Unknown payment</p>";
        } else if (deposit.paid) {
            String success = PAY_PAGE + key + "&status=success";
            body = "<p>Payment received</p><script>location.href='" + success + "';</script><a href='" + success + "'>Continue</a>";
        } else {
            String upi = "upi://pay?pa=" + state.config.get("upi_payment_id") + "&pn=" + state.config.get("upi_name").replace(" ", "%20")
                    + "&am=" + deposit.amount + ".00&tr=" + key + "&cu=INR";
            body = "<h3>Pay &#8377; " + deposit.amount + "</h3><p><a href='" + upi + "'>Pay with a UPI app</a></p>"
                    + "<p><a href='" + PAY_PAGE + key + "'>I have paid: check again</a></p>";
        }
        String html = "<!DOCTYPE html><html><head><meta name='viewport' content='width=device-width'></head><body>" + body + "</body></html>";
        return new ApiServer.Reply("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
