/*
 * Handles failed withdraw requests: in each mode it prints the error, dismisses the loading dialog
 * held in sessionManager and shows a short connection toast.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.cybevex.matka.Activity.Withdraw;

public final class WithdrawErrorListener implements com.android.volley.Response.ErrorListener {
    public final int mode;
    public final Withdraw withdraw;

    public WithdrawErrorListener(Withdraw withdraw, int i) {
        this.mode = i;
        this.withdraw = withdraw;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError loadException) {
        switch (this.mode) {
            case 0: {
                loadException.printStackTrace();
                Withdraw withdraw = this.withdraw;
                // The submit click sets sessionManager before it queues its request, so for that
                // request the field is set when an error arrives.
                withdraw.sessionManager.dismiss();
                Toast.makeText(withdraw, "Check your internet connection", 0).show();
                return;
            }
            default: {
                loadException.printStackTrace();
                Withdraw withdraw = this.withdraw;
                withdraw.sessionManager.dismiss();
                Toast.makeText(withdraw, "Check your internet connection", 0).show();
                return;
            }
        }
    }
}
