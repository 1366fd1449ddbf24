/*
 * Saves one payment method from PaymentMethodForm. It collects the chosen method's fields into a
 * parameter map, stores the same values in the given SharedPreferences and posts the map through
 * Volley. PaymentFormCallback handles the reply.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.content.Context;

import app.attrs.ActivityLauncher;
import com.cybevex.matka.Activity.PaymentMethodForm;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.DefaultRetryPolicy;

import java.util.HashMap;

public final class PaymentSaveClickListener implements View.OnClickListener {
    public final PaymentMethodForm form;
    /**
     * Values 0, 1 and 3 each save one text field, and 2 saves account number, IFSC and holder. Any
     * other value sends only the phone number and stores nothing.
     */
    public final int method;
    public final SharedPreferences prefs;

    public PaymentSaveClickListener(PaymentMethodForm form, int method, SharedPreferences prefs) {
        this.form = form;
        this.method = method;
        this.prefs = prefs;
    }

    @Override
    public final void onClick(View view) {
        form.getClass();
        HashMap hashMap = new HashMap();
        // The phone number comes from the named preferences file, not from prefs. If no mobile is
        // stored, the map carries a null value.
        hashMap.put("phone_number", form.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("mobile", null));
        SharedPreferences sharedPreferences = this.prefs;
        if (this.method == 0) {
            hashMap.put("paytm", form.paytmInput.getText().toString());
            sharedPreferences.edit().putString("paytm", form.paytmInput.getText().toString()).apply();
        } else if (this.method == 1) {
            hashMap.put("phonpe", form.phonePeInput.getText().toString());
            sharedPreferences.edit().putString("phonepe", form.phonePeInput.getText().toString()).apply();
        } else if (this.method == 2) {
            // Account number and IFSC go into the map through ActivityLauncher.putField under the
            // given keys. Bank name and address are sent as the fixed text N/A.
            ActivityLauncher.putField(form.accountInput, hashMap, "account_number");
            ActivityLauncher.putField(form.ifscInput, hashMap, "ifsc_code");
            hashMap.put("account_holder", form.holderInput.getText().toString());
            hashMap.put("bank_name", "N/A");
            hashMap.put("bank_address", "N/A");
            // Each value is written with its own edit and apply, so the preferences hold the new
            // details even if the request later fails.
            sharedPreferences.edit().putString("ac-details", form.accountInput.getText().toString()).apply();
            sharedPreferences.edit().putString("ifsc", form.ifscInput.getText().toString()).apply();
            sharedPreferences.edit().putString("holder", form.holderInput.getText().toString()).apply();
        } else if (this.method == 3) {
            hashMap.put("gpay", form.gpayInput.getText().toString());
            sharedPreferences.edit().putString("gpay", form.gpayInput.getText().toString()).apply();
        }
        RequestQueue newRequestQueue = com.android.volley.toolbox.Volley.newRequestQueue(form.getApplicationContext());
        // Separate PaymentFormCallback instances act as the success listener and the error
        // listener, and both end by finishing the form.
        StringRequest request = new ApiParamsRequest(new PaymentFormCallback(form), new PaymentFormCallback(form), hashMap);
        // No retries, so a failed save reaches the error callback after one attempt.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
        newRequestQueue.add(request);
    }
}
