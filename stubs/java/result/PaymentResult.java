// Stand-in for the built payment of the EasyUpiPayment library (not served by Maven Central): the activity that pays and the Payment it hands to PaymentUiActivity.
package result;

import android.app.Activity;

public class PaymentResult {
    public final Activity context;
    public final Object payload;

    public PaymentResult(Activity context, Object payload) {
        this.context = context;
        this.payload = payload;
    }
}
