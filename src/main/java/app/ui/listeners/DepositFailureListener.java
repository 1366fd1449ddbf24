/*
 * Reacts to a failed deposit network request. Both modes log the Volley error, stop the activity's
 * paymentTask and show a short toast; they differ only in the toast wording.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.cybevex.matka.Activity.DepositMoney;

public final class DepositFailureListener implements com.android.volley.Response.ErrorListener {
    /**
     * Only 0 selects the first message; every other value uses the default one.
     */
    public final int mode;
    public final DepositMoney activity;

    public DepositFailureListener(DepositMoney depositMoney, int mode) {
        this.mode = mode;
        this.activity = depositMoney;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volleyError) {
        switch (this.mode) {
            case 0:
                volleyError.printStackTrace();
                DepositMoney depositMoney = this.activity;
                depositMoney.paymentTask.stop();
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(depositMoney, "Check your internet connection, hmm", 0).show();
                return;
            default:
                volleyError.printStackTrace();
                DepositMoney depositMoney2 = this.activity;
                depositMoney2.paymentTask.stop();
                Toast.makeText(depositMoney2, "Check your internet connection", 0).show();
                return;
        }
    }
}
