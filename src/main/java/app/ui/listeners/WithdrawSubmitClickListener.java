/*
 * Handles the withdraw screen's buttons: mode 0 closes the screen, and any other mode checks a
 * withdrawal and sends it. The checks run in order: the amount is present and not "0", the amount
 * is within the stored wallet balance, a payment method is chosen, and the payout details for that
 * method are saved in a separate preferences file. The first check that fails shows its message
 * and stops. Only when all pass does the code show a loading dialog and queue the request, whose
 * replies go to WithdrawResponseListener and WithdrawErrorListener in mode 1.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.cybevex.matka.Activity.Withdraw;
import tasks.LoadingDialog;
import com.android.volley.DefaultRetryPolicy;
import app.attrs.ActivityLauncher;

public final class WithdrawSubmitClickListener implements View.OnClickListener {
    public final int mode;
    public final Withdraw withdraw;

    public WithdrawSubmitClickListener(Withdraw withdraw, int i) {
        this.mode = i;
        this.withdraw = withdraw;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.withdraw.finish();
                return;
            default:
                Withdraw withdraw = this.withdraw;
                // Payout details come from the "uk-in-db" file, while the wallet balance is read
                // from a different file below.
                SharedPreferences sharedPreferences = withdraw.getSharedPreferences("uk-in-db", 0);
                if (ActivityLauncher.isEmpty(withdraw.amountInput) || withdraw.amountInput.getText().toString().equals("0")) {
                    withdraw.amountInput.setError("Enter valid coins");
                    return;
                } else if (Integer.parseInt(withdraw.amountInput.getText().toString()) > Double.parseDouble(withdraw.getSharedPreferences("matka", 0).getString("wallet", "0"))) {
                    withdraw.amountInput.setError("You don't have enough coin balance");
                    return;
                } else if (withdraw.platformSlot.getSelectedItemPosition() == 0) {
                    Toast.makeText(withdraw, "Select payment method", 0).show();
                    return;
                } else {
                    if (withdraw.platformSlot.getSelectedItemPosition() == 1) {
                        if (sharedPreferences.getString("paytm", "").isEmpty()) {
                            Withdraw.showToast(withdraw, "Enter paytm number");
                            return;
                        }
                    } else if (withdraw.platformSlot.getSelectedItemPosition() == 2) {
                        if (sharedPreferences.getString("phonepe", "").isEmpty()) {
                            Withdraw.showToast(withdraw, "Enter phonepe number");
                            return;
                        }
                    } else if (withdraw.platformSlot.getSelectedItemPosition() == 3) {
                        // A bank payout needs an account number, an IFSC code and a holder name,
                        // checked in that order.
                        if (sharedPreferences.getString("ac-details", "").isEmpty()) {
                            Withdraw.showToast(withdraw, "Enter account number");
                            return;
                        } else if (sharedPreferences.getString("ifsc", "").isEmpty()) {
                            Withdraw.showToast(withdraw, "Enter ifsc");
                            return;
                        } else if (sharedPreferences.getString("holder", "").isEmpty()) {
                            Withdraw.showToast(withdraw, "Enter account holder name");
                            return;
                        }
                    }
                    withdraw.sessionManager = new LoadingDialog(withdraw);
                    withdraw.sessionManager.show();
                    com.android.volley.RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(withdraw.getApplicationContext());
                    WithdrawHistoryRequest request = new WithdrawHistoryRequest(withdraw, withdraw.url, new WithdrawResponseListener(withdraw, 1), new WithdrawErrorListener(withdraw, 1));
                    // A zero initial timeout with zero retries means the withdrawal is attempted
                    // once.
                    request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
                    queue.add(request);
                    return;
                }
        }
    }
}
