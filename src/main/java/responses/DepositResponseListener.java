/*
 * Handles the server's JSON reply to a deposit request. It first closes the payment progress
 * dialog and then takes one of three outcomes: a session notice, opening the payment page, or the
 * server's message.
 */
package responses;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.cybevex.matka.Activity.DepositMoney;
import com.cybevex.matka.Activity.PaymentWebActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of the gateway deposit request (upi_payment.php): on success the returned pay_url opens in
 * PaymentWebActivity; otherwise the server's msg is shown.
 */
public final class DepositResponseListener implements Response.Listener<String> {
    public final DepositMoney activity;
    // The payment type sent with the request ("paytm", "gpay" or "phonepe").
    public final String type;
    public final int mode;
    public final boolean flag;

    public DepositResponseListener(DepositMoney activity, String type, int mode, boolean flag) {
        this.activity = activity;
        this.type = type;
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final void onResponse(String response) {
        DepositMoney depositMoney = this.activity;
        // The dialog is closed before parsing, so it goes away even when the reply is malformed.
        depositMoney.paymentTask.dismiss();
        Log.e("edsa", "efsdc" + type + " " + response);
        try {
            JSONObject json = new JSONObject(response);
            // "nosession" is checked first, so a reply about an expired session needs no "success"
            // key.
            if (json.has("nosession")) {
                Toast.makeText(depositMoney.getApplicationContext(), "You are not authorized to use this, please login again", Toast.LENGTH_SHORT).show();
            } else if (json.getString("success").equals("1")) {
                depositMoney.startActivity(new Intent(depositMoney, PaymentWebActivity.class).putExtra("pay_url", json.getString("pay_url")));
            } else {
                Toast.makeText(depositMoney, json.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
