/*
 * Handles the buttons of the deposit screen: one listener class serves several buttons, and the
 * mode passed at construction picks the action. The payment modes all run the same check on the
 * amount field before handing off to the activity's payment methods. That check rejects an empty
 * entry, the literal "0" and anything under the stored minimum. The other modes close the screen
 * or open an external link. All state read or written lives on the DepositMoney activity, mainly
 * its amountField.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.content.Context;

import com.cybevex.matka.Activity.DepositMoney;
import com.cybevex.matka.R;

import app.links.AppLinks;
import app.attrs.ActivityLauncher;

public final class DepositClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. 0 pays through launchUpiPayment, 1 closes the screen and 2
     * opens the link. 3 and 4 call startPayment with "paytm" and "gpay", and every other value
     * calls it with "phonepe".
     */
    public final int mode;
    public final DepositMoney activity;

    public DepositClickListener(DepositMoney depositMoney, int mode) {
        this.mode = mode;
        this.activity = depositMoney;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                DepositMoney depositMoney = this.activity;
                // Only the exact text "0" is refused here. "00" or "0.0" passes this test and is
                // then stopped by the minimum check below, because it parses to zero and the
                // minimum is above zero. Text that is not a number makes Double.parseDouble throw
                // NumberFormatException.
                if (!ActivityLauncher.isEmpty(depositMoney.amountField) && !depositMoney.amountField.getText().toString().equals("0")) {
                    // The minimum comes from the "min_deposite" preference and defaults to 10 when
                    // absent. The amount is read as a double, so one too long for an int is compared
                    // too; a non-numeric stored value makes parseInt throw NumberFormatException.
                    if (Double.parseDouble(depositMoney.amountField.getText().toString()) < Integer.parseInt(depositMoney.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("min_deposite", "10"))) {
                        // With no stored minimum, an entry of 5 gives 5.0 < 10, so it shows "Enter
                        // points above 10" and starts no payment.
                        depositMoney.amountField.setError("Enter points above " + depositMoney.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("min_deposite", "10"));
                        return;
                    }
                    // The raw text gets ".00" appended, so an entry of 250 is sent as "250.00". It
                    // goes together with the brand_name string resource and the fixed string
                    // "gpay".
                    depositMoney.launchUpiPayment(depositMoney.amountField.getText().toString() + ".00", depositMoney.getString(R.string.brand_name), "gpay");
                    return;
                }
                depositMoney.amountField.setError("Enter points");
                return;
            case 1:
                this.activity.finish();
                return;
            case 2:
                DepositMoney depositMoney2 = this.activity;
                // Fires an ACTION_VIEW intent on whatever URL AppLinks returns, so the system
                // picks the app that handles it. The deposit screen is not finished and stays
                // underneath.
                depositMoney2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppLinks.getUrl(depositMoney2.getApplicationContext()))));
                return;
            case 3:
                DepositMoney depositMoney3 = this.activity;
                if (!ActivityLauncher.isEmpty(depositMoney3.amountField) && !depositMoney3.amountField.getText().toString().equals("0")) {
                    if (Double.parseDouble(depositMoney3.amountField.getText().toString()) < Integer.parseInt(depositMoney3.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("min_deposite", "10"))) {
                        depositMoney3.amountField.setError("Enter points above " + depositMoney3.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("min_deposite", "10"));
                        return;
                    }
                    // Unlike mode 0, no amount string is built here; only the activity and the app
                    // name are passed to startPayment.
                    DepositMoney.startPayment(depositMoney3, "paytm");
                    return;
                }
                depositMoney3.amountField.setError("Enter points");
                return;
            case 4:
                DepositMoney depositMoney4 = this.activity;
                if (!ActivityLauncher.isEmpty(depositMoney4.amountField) && !depositMoney4.amountField.getText().toString().equals("0")) {
                    if (Double.parseDouble(depositMoney4.amountField.getText().toString()) < Integer.parseInt(depositMoney4.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("min_deposite", "10"))) {
                        depositMoney4.amountField.setError("Enter points above " + depositMoney4.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("min_deposite", "10"));
                        return;
                    }
                    DepositMoney.startPayment(depositMoney4, "gpay");
                    return;
                }
                depositMoney4.amountField.setError("Enter points");
                return;
            default:
                DepositMoney depositMoney5 = this.activity;
                if (!ActivityLauncher.isEmpty(depositMoney5.amountField) && !depositMoney5.amountField.getText().toString().equals("0")) {
                    if (Double.parseDouble(depositMoney5.amountField.getText().toString()) < Integer.parseInt(depositMoney5.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("min_deposite", "10"))) {
                        depositMoney5.amountField.setError("Enter points above " + depositMoney5.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("min_deposite", "10"));
                        return;
                    }
                    DepositMoney.startPayment(depositMoney5, "phonepe");
                    return;
                }
                depositMoney5.amountField.setError("Enter points");
                return;
        }
    }
}
