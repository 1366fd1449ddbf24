// Stand-in for the payment builder of the EasyUpiPayment library (not served by Maven Central): checks the fields and that the chosen UPI app is installed, and builds the Payment.
package upi;

import android.app.Activity;
import android.content.Intent;

import model.Payment;
import result.PaymentResult;

public class UpiPaymentBuilder {
    public final Activity activity;
    public String payeeVpa;
    public String payeeName;
    public String transactionId;
    public String transactionRefId;
    public String payeeMerchantCode;
    /** GOOGLE_PAY, PHONE_PE or PAYTM. */
    public String paymentApp;
    /** Amount with two decimals, e.g. "500.00". */
    public String amount;

    public UpiPaymentBuilder(Activity activity) {
        this.activity = activity;
    }

    /** @throws IllegalStateException when a field is invalid or the chosen UPI app is not installed */
    public PaymentResult build() {
        if (payeeVpa == null || !payeeVpa.matches("[^@\\s]+@[^@\\s]+")) {
            throw new IllegalStateException("Invalid payee VPA: " + payeeVpa);
        }
        if (payeeName == null || payeeName.trim().isEmpty()) {
            throw new IllegalStateException("Payee name is empty");
        }
        if (transactionId == null || transactionId.trim().isEmpty() || transactionRefId == null || transactionRefId.trim().isEmpty()) {
            throw new IllegalStateException("Transaction id or reference is empty");
        }
        if (amount == null || !amount.matches("\\d+\\.\\d{2}")) {
            throw new IllegalStateException("Invalid amount: " + amount);
        }
        Payment payment = new Payment();
        payment.payeeVpa = payeeVpa;
        payment.payeeName = payeeName;
        payment.payeeMerchantCode = payeeMerchantCode;
        payment.transactionId = transactionId;
        payment.transactionRefId = transactionRefId;
        payment.amount = amount;
        payment.appPackage = packageOf(paymentApp);
        Intent intent = new Intent(Intent.ACTION_VIEW, payment.toUri()).setPackage(payment.appPackage);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            throw new IllegalStateException("UPI app not installed: " + paymentApp);
        }
        return new PaymentResult(activity, payment);
    }

    private static String packageOf(String app) {
        if ("GOOGLE_PAY".equals(app)) {
            return "com.google.android.apps.nbu.paisa.user";
        } else if ("PHONE_PE".equals(app)) {
            return "com.phonepe.app";
        } else if ("PAYTM".equals(app)) {
            return "net.one97.paytm";
        }
        throw new IllegalStateException("Unknown UPI app: " + app);
    }
}
