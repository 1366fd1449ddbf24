/*
 * Handles the preset buttons of the deposit screen, chosen by the action code given at
 * construction: most codes pass a fixed amount string to setAmount, while 1, 2 and 4 each check
 * one of three radio buttons and uncheck the other two, so after such a click only the chosen one
 * is checked.
 */
package app.ui.listeners;

import android.view.View;

import com.cybevex.matka.Activity.DepositMoney;

public final class DepositAmountClickListener implements View.OnClickListener {

    public final DepositMoney money;
    public final int action;

    public DepositAmountClickListener(DepositMoney depositMoney, int i) {
        this.action = i;
        this.money = depositMoney;
    }

    @Override
    public final void onClick(View view) {
        final DepositMoney money = this.money;
        final int i = this.action;
        // The codes are not in amount order: 0 gives "20000", 3 gives "200", and 6 to 10 climb
        // from "500" to "5000".
        switch (i) {
            case 0:
                money.setAmount("20000");
                return;
            case 1:
                money.radioOne.setChecked(true);
                money.radioTwo.setChecked(false);
                money.radioThree.setChecked(false);
                return;
            case 2:
                money.radioOne.setChecked(false);
                money.radioTwo.setChecked(true);
                money.radioThree.setChecked(false);
                return;
            case 3:
                money.setAmount("200");
                return;
            case 4:
                money.radioOne.setChecked(false);
                money.radioTwo.setChecked(false);
                money.radioThree.setChecked(true);
                return;
            case 5:
                // this option does nothing
                return;
            case 6:
                money.setAmount("500");
                return;
            case 7:
                money.setAmount("1000");
                return;
            case 8:
                money.setAmount("1500");
                return;
            case 9:
                money.setAmount("2000");
                return;
            case 10:
                money.setAmount("5000");
                return;
            // Catches every code not listed above, including negatives and anything above 10, and
            // sets "10000".
            default:
                money.setAmount("10000");
        }
    }
}
