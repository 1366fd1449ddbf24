/*
 * Sends a withdrawal-related form request through Volley. One constructor fixes the history URL
 * and the other takes a caller-given URL, and each sets mode to match. Volley later calls
 * getParams to build the body. getParams reads the saved mobile number from the Withdraw screen's
 * "matka" preferences and, in mode 1, the amount shown on that screen. Replies go to the supplied
 * response and error listeners.
 */
package app.ui.listeners;

import android.util.Log;

import com.cybevex.matka.Activity.Withdraw;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public final class WithdrawHistoryRequest extends StringRequest {

    // 0: request history for the saved mobile number, 1: request with amount and remark to the given URL
    public final int mode;
    public final Withdraw withdraw;

    public WithdrawHistoryRequest(
            final Withdraw withdraw,
            final WithdrawResponseListener withdrawResponseListener,
            final WithdrawErrorListener withdrawErrorListener
    ) {
        super(1, "https://backend.example/application_api/get_request_history.php",
                withdrawResponseListener,
                withdrawErrorListener
        );
        // Pairs with the fixed history URL; getParams then sends only the phone number.
        this.mode = 0;
        this.withdraw = withdraw;
    }

    public WithdrawHistoryRequest(
            final Withdraw withdraw,
            final String URL,
            final WithdrawResponseListener withdrawResponseListener,
            final WithdrawErrorListener withdrawErrorListener
    ) {
        super(1, URL,
                withdrawResponseListener,
                withdrawErrorListener
        );
        this.mode = 1;
        this.withdraw = withdraw;
    }

    @Override
    public final Map getParams() {
        switch (mode) {
            case 0: {
                final Map params = new HashMap();
                params.put(
                        "phone_number",
                        withdraw.getSharedPreferences("matka", 0).getString("mobile", null)
                );

                return params;
            }
            default: {
                final Map params = new HashMap();
                withdraw.getSharedPreferences("uk-in-db", 0);
                params.put(
                        "phone_number",
                        withdraw.getSharedPreferences("matka", 0).getString("mobile", null)
                );
                // Read when getParams runs, so it carries whatever the field holds at that moment
                // rather than at construction.
                params.put("amount", withdraw.amountInput.getText().toString());
                params.put(
                        "remark",
                        "added from app (" + withdraw.getString(com.cybevex.matka.R.string.app_name) + ")"
                );
                // Logs the whole map, amount and phone number included, at error level.
                Log.e("params", params.toString());
                return params;
            }
        }
    }
}
