/*
 * Maps four payment-method buttons on the Withdraw screen to the form code passed to
 * openPaymentMethodForm. The mapping is not the identity: index 0 opens form 1, 1 opens 0, 2 opens
 * 3, and any other index opens 2.
 */
package app.ui.listeners;

import android.view.View;

import com.cybevex.matka.Activity.Withdraw;

public final class WithdrawClickListener implements View.OnClickListener {
    public final Withdraw withdraw;
    public final int index;

    public WithdrawClickListener(Withdraw withdraw, int index) {
        this.index = index;
        this.withdraw = withdraw;
    }

    @Override
    public final void onClick(View view) {
        Withdraw withdraw = this.withdraw;
        switch (index) {
            case 0:
                withdraw.openPaymentMethodForm(1);
                break;
            case 1:
                withdraw.openPaymentMethodForm(0);
                break;
            case 2:
                withdraw.openPaymentMethodForm(3);
                break;
            default:
                withdraw.openPaymentMethodForm(2);
                break;
        }
    }
}
