/*
 * Posts a deposit to the given URL as a form. Volley calls getParams when it builds the request
 * body. That reads mobile and session from the "matka" preferences, and the amount, transactionRef
 * and type from the activity and this request.
 */
package app.ui.listeners;

import android.util.Log;

import com.cybevex.matka.Activity.DepositMoney;

import app.attrs.ActivityLauncher;

import java.util.HashMap;
import java.util.Map;

public final class DepositRequest extends com.android.volley.toolbox.StringRequest {
    public final DepositMoney activity;
    public final String type;

    public DepositRequest(DepositMoney activity, String url, com.android.volley.Response.Listener<String> listener, DepositFailureListener errorListener, String type) {
        // Method 1 is Volley's Request.Method.POST, which is what makes Volley encode getParams as
        // the body.
        super(1, url, listener, errorListener);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final Map getParams() {
        HashMap params = new HashMap();
        DepositMoney activity = this.activity;
        // Mode 0 is Context.MODE_PRIVATE; a missing preference puts null under the key.
        params.put("mobile", activity.getSharedPreferences("matka", 0).getString("mobile", null));
        params.put("session", activity.getSharedPreferences("matka", 0).getString("session", null));
        ActivityLauncher.putText(activity.amountField, params, "amount");
        params.put("hash_key", activity.transactionRef);
        params.put("type", this.type);
        // Only the key names are logged, not the values.
        Log.e("api3param", params.keySet().toString());
        return params;
    }
}
