package app.ui.listeners;

import android.content.SharedPreferences;
import android.view.View;

import app.attrs.ActivityLauncher;
import com.cybevex.matka.Activity.PaymentMethodForm;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.DefaultRetryPolicy;

import java.util.HashMap;

public final class PaymentSaveClickListener implements View.OnClickListener {
    public final PaymentMethodForm form;
    public final int method;
    public final SharedPreferences prefs;

    public PaymentSaveClickListener(PaymentMethodForm form, int method, SharedPreferences prefs) {
        this.form = form;
        this.method = method;
        this.prefs = prefs;
    }

    @Override
    public final void onClick(View view) {
        PaymentMethodForm addPaymentMethodActivity = this.form;
        addPaymentMethodActivity.getClass();
        HashMap hashMap = new HashMap();
        hashMap.put("phone_number", addPaymentMethodActivity.getSharedPreferences("matka", 0).getString("mobile", null));
        SharedPreferences sharedPreferences = this.prefs;
        if (this.method == 0) {
            hashMap.put("paytm", addPaymentMethodActivity.paytmInput.getText().toString());
            sharedPreferences.edit().putString("paytm", addPaymentMethodActivity.paytmInput.getText().toString()).apply();
        } else if (this.method == 1) {
            hashMap.put("phonpe", addPaymentMethodActivity.phonePeInput.getText().toString());
            sharedPreferences.edit().putString("phonepe", addPaymentMethodActivity.phonePeInput.getText().toString()).apply();
        } else if (this.method == 2) {
            ActivityLauncher.putField(addPaymentMethodActivity.accountInput, hashMap, "account_number");
            ActivityLauncher.putField(addPaymentMethodActivity.ifscInput, hashMap, "ifsc_code");
            hashMap.put("account_holder", addPaymentMethodActivity.holderInput.getText().toString());
            hashMap.put("bank_name", "N/A");
            hashMap.put("bank_address", "N/A");
            sharedPreferences.edit().putString("ac-details", addPaymentMethodActivity.accountInput.getText().toString()).apply();
            sharedPreferences.edit().putString("ifsc", addPaymentMethodActivity.ifscInput.getText().toString()).apply();
            sharedPreferences.edit().putString("holder", addPaymentMethodActivity.holderInput.getText().toString()).apply();
        } else if (this.method == 3) {
            hashMap.put("gpay", addPaymentMethodActivity.gpayInput.getText().toString());
            sharedPreferences.edit().putString("gpay", addPaymentMethodActivity.gpayInput.getText().toString()).apply();
        }
        RequestQueue newRequestQueue = com.android.volley.toolbox.Volley.newRequestQueue(addPaymentMethodActivity.getApplicationContext());
        StringRequest request = new ApiParamsRequest(new PaymentFormCallback(addPaymentMethodActivity), new PaymentFormCallback(addPaymentMethodActivity), hashMap);
        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
        newRequestQueue.add(request);
    }
}
