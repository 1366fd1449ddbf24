/*
 * Builds the POST requests for the withdraw details screen; the constructor used picks both the
 * endpoint and the form fields. The first targets withdraw_mode.php and sends the mobile number
 * with the IFSC, holder name and account number inputs. The second targets get_bank_details.php
 * and sends the stored session and mobile number. Volley calls getParams when it encodes the body,
 * so preferences and inputs are read at send time, not at construction.
 */
package app.ui.listeners;

import android.content.Context;
import com.cybevex.matka.Activity.WithdrawDetails;

import app.attrs.ActivityLauncher;
import app.viewmodel.AdapterCallback;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

public final class WithdrawModeRequest extends StringRequest {
    /**
     * Set only by the constructors: 0 for the withdraw mode post, 1 for the bank details fetch.
     */
    public final int mode;
    public final WithdrawDetails details;

    public WithdrawModeRequest(WithdrawDetails details, WithdrawDetailsListener listener, WithdrawDetailsListener errorListener) {
        super(Request.Method.POST, "https://app-backend.example/application_api/withdraw_mode.php", listener, errorListener);
        this.mode = 0;
        this.details = details;
    }

    /**
     * The bank details variant takes an AdapterCallback as its error listener and passes it
     * straight to StringRequest.
     */
    public WithdrawModeRequest(WithdrawDetails details, WithdrawDetailsListener listener, AdapterCallback callback) {
        super(Request.Method.POST, "https://app-backend.example/application_api/get_bank_details.php", listener, callback);
        this.mode = 1;
        this.details = details;
    }

    @Override

    public final Map getParams() {
        switch (mode) {
            case 0:
                HashMap params = new HashMap();
                WithdrawDetails activity = details;
                // The mobile number comes from the activity's preferences field, with null put in
                // the map when it is unset.
                params.put("mobile", activity.preferences.getString("mobile", null));
                ActivityLauncher.putText(activity.ifscInput, params, "ifsc");
                ActivityLauncher.putText(activity.holderNameInput, params, "name");
                ActivityLauncher.putText(activity.accountNumberInput, params, "acno");
                return params;
            default:
                HashMap map = new HashMap();
                WithdrawDetails activity2 = details;
                // The session is read from the "matka" prefs file, while the mobile number comes
                // from the activity's preferences field.
                map.put("session", activity2.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("session", null));
                map.put("mobile", activity2.preferences.getString("mobile", null));
                return map;
        }
    }
}
