package app.ui.listeners;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybevex.matka.Activity.WithdrawDetails;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replies of the WithdrawDetails requests. Mode 0 reads the saved bank details (get_bank_details)
 * into the three inputs; mode 1 reads the reply to saving them (withdraw_mode); mode 2 is the
 * network error of that save.
 */
public final class WithdrawDetailsListener implements Response.Listener<String>, Response.ErrorListener {
    public final int mode;
    public final WithdrawDetails details;

    public WithdrawDetailsListener(WithdrawDetails details, int mode) {
        this.mode = mode;
        this.details = details;
    }

    @Override
    public final void onResponse(String response) {
        WithdrawDetails details = this.details;
        // The loader must already be set on the screen, and it is dismissed for every mode before
        // parsing.
        details.sessionManager.dismiss();
        // The whole reply is logged at error level.
        Log.e("edsa", "efsdc" + response);
        try {
            JSONObject json = new JSONObject(response);
            if (json.has("nosession")) {
                Toast.makeText(details.getApplicationContext(), "You are not authorized to use this, please login again", Toast.LENGTH_SHORT).show();
                return;
            }
            switch (mode) {
                case 0:
                    // The inputs are filled under the same keys that the save sends.
                    if (json.getString("success").equals("1")) {
                        details.ifscInput.setText(json.optString("ifsc", ""));
                        details.holderNameInput.setText(json.optString("name", ""));
                        details.accountNumberInput.setText(json.optString("acno", ""));
                    }
                    return;
                default:
                    // Mode 1 and any other mode show the server's "msg". A reply without it
                    // throws, which is caught and only logged.
                    Toast.makeText(details, json.getString("msg"), Toast.LENGTH_SHORT).show();
                    return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // This handler dismisses the loader whatever the mode.
        volleyError.printStackTrace();
        WithdrawDetails details = this.details;
        details.sessionManager.dismiss();
        Toast.makeText(details, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
