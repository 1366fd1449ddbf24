/*
 * Routes taps on the funds screen, with one listener instance per view and the integer given at
 * construction picking the action. Value 0 finishes the activity; 1 to 4 and every other value
 * each start one of the money screens from the funds activity.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cybevex.matka.Activity.DepositMoney;
import com.cybevex.matka.Activity.FundsActivity;
import com.cybevex.matka.Activity.TransactionHistory;
import com.cybevex.matka.Activity.Withdraw;
import com.cybevex.matka.Activity.WithdrawDetails;

public final class FundsClickListener implements View.OnClickListener {
    public final int i;
    public final FundsActivity activity;

    public FundsClickListener(final FundsActivity activity, final int i) {
        this.i = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final FundsActivity activity = this.activity;
        final int i = this.i;
        // Values 3 and 4 both open Withdraw, and any value outside 0 to 4, negative ones included,
        // falls to default and opens WithdrawDetails.
        switch (i) {
            case 0: {
                activity.finish();
                break;
            }
            case 1: {

                // All four launches set the same flag value, 268435456, through setFlags, which
                // replaces rather than adds to any flags already on the intent.
                activity.startActivity(new Intent((Context)activity, (Class)DepositMoney.class)
                        .setFlags(268435456));

                break;
            }
            case 2: {

                activity.startActivity(new Intent((Context)activity, (Class)TransactionHistory.class)
                        .setFlags(268435456));

                break;
            }
            case 3: {

                activity.startActivity(new Intent((Context) activity, (Class) Withdraw.class)
                        .setFlags(268435456));

                break;
            }
            case 4: {

                activity.startActivity(new Intent((Context)activity, (Class)Withdraw.class)
                        .setFlags(268435456));

                break;
            }
            default: {

                activity.startActivity(new Intent((Context)activity, (Class)WithdrawDetails.class)
                        .setFlags(268435456));

                break;
            }
        }
    }
}
