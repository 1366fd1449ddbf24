/*
 * Serves as both the success listener and the error listener for the payment-details save request.
 * Either way it shows a short toast and closes the form.
 */
package app.ui.listeners;

import android.util.Log;
import android.widget.Toast;

import com.cybevex.matka.Activity.PaymentMethodForm;
import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.android.volley.Response.Listener;

public final class PaymentFormCallback implements Listener<String>, ErrorListener {
    public final PaymentMethodForm form;

    public PaymentFormCallback(PaymentMethodForm form) {
        this.form = form;
    }

    @Override
    public void onResponse(String response) {
        // Calling getClass on the field throws NullPointerException if form is null, before any
        // toast or finish.
        form.getClass();
        Log.e("response", response);
        Toast.makeText(form, "Profile updated successfully", Toast.LENGTH_SHORT).show();
        form.finish();
    }

    @Override
    public void onErrorResponse(VolleyError loadException) {
        form.getClass();
        // The error is only printed and shown as a generic message. The form closes on failure
        // too, so the user must reopen it to try again.
        loadException.printStackTrace();
        Toast.makeText(form, "Something went wrong!", Toast.LENGTH_SHORT).show();
        form.finish();
    }
}
