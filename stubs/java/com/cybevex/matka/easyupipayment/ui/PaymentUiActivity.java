// Stand-in for PaymentUiActivity of the EasyUpiPayment library (not served by Maven Central): hands the Payment to its UPI app and reads the app's answer and tells the listener; without an answer of Status=SUCCESS from the UPI app the payment counts as not paid.
package com.cybevex.matka.easyupipayment.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import model.Payment;

public class PaymentUiActivity extends Activity {
    private static final int UPI_REQUEST = 4400;

    /** The library's payment status listener: told the outcome of each payment. */
    public interface PaymentStatusListener {
        /** {@code status} is SUCCESS (paid), FAILURE, or CANCELLED when no UPI app answered. */
        void onTransactionCompleted(String status);
    }

    /** The screen that started the payment. */
    public static PaymentStatusListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Payment payment = (Payment) getIntent().getSerializableExtra("payment");
        Intent intent = payment == null ? null
                : new Intent(Intent.ACTION_VIEW, payment.toUri()).setPackage(payment.appPackage);
        if (intent == null || intent.resolveActivity(getPackageManager()) == null) {
            finishWith("CANCELLED");
            return;
        }
        startActivityForResult(intent, UPI_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != UPI_REQUEST) {
            return;
        }
        String response = data == null ? null : data.getStringExtra("response");
        if (response == null) {
            finishWith("CANCELLED");
            return;
        }
        // The UPI app answers e.g. "txnId=..&responseCode=00&Status=SUCCESS&txnRef=..".
        String answer = "FAILURE";
        for (String pair : response.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && kv[0].equalsIgnoreCase("Status") && kv[1].equalsIgnoreCase("SUCCESS")) {
                answer = "SUCCESS";
            }
        }
        finishWith(answer);
    }

    private void finishWith(String outcome) {
        finish();
        if (listener != null) {
            listener.onTransactionCompleted(outcome);
        }
    }
}
