// Stand-in for the payment model of the EasyUpiPayment library (not served by Maven Central): the fields of one UPI payment, passed to PaymentUiActivity as the "payment" extra.
package model;

import android.net.Uri;

import java.io.Serializable;

public class Payment implements Serializable {
    public String payeeVpa;
    public String payeeName;
    public String payeeMerchantCode;
    public String transactionId;
    public String transactionRefId;
    public String amount;
    /** Package of the UPI app that is to take the payment. */
    public String appPackage;

    /** The UPI deep link (upi://pay) that UPI apps answer. */
    public Uri toUri() {
        return new Uri.Builder().scheme("upi").authority("pay")
                .appendQueryParameter("pa", payeeVpa)
                .appendQueryParameter("pn", payeeName)
                .appendQueryParameter("mc", payeeMerchantCode)
                .appendQueryParameter("tid", transactionId)
                .appendQueryParameter("tr", transactionRefId)
                .appendQueryParameter("am", amount)
                .appendQueryParameter("cu", "INR")
                .build();
    }
}
