/*
 * Handles the buttons of the OddEven betting screen, with one listener instance per button and the
 * action fixed when it is built. Actions 0 and 1 pick the open or close session and restyle the
 * two buttons to match. Action 2 checks the entered points against the wallet balance. It then
 * fills the activity's digit, amount and session lists, joins them into comma-separated strings,
 * shows a loading dialog and posts the bet through Volley. Any other action closes the screen, and
 * all state is written onto the OddEven activity.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import app.attrs.ActivityLauncher;
import app.viewmodel.AdapterCallback;
import com.cybevex.matka.Activity.OddEven;
import com.cybevex.matka.R;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.Volley;
import tasks.LoadingDialog;

import java.util.ArrayList;

public final class OddEvenBetListener implements View.OnClickListener {
    public final int action;
    public final OddEven oddEven;

    public OddEvenBetListener(OddEven oddEven, int i) {
        this.action = i;
        this.oddEven = oddEven;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                OddEven oddEven3 = this.oddEven;
                // selectedSide 0 makes action 2 label every digit OPEN, and the button styling
                // shows the user which session is active.
                oddEven3.selectedSide = 0;
                oddEven3.openButton.setTextColor(oddEven3.getResources().getColor(R.color.choice_selected_text));
                oddEven3.openButton.setBackground(oddEven3.getResources().getDrawable(R.drawable.choice_selected_bg));
                oddEven3.closeButton.setTextColor(oddEven3.getResources().getColor(R.color.choice_plain_text));
                oddEven3.closeButton.setBackground(oddEven3.getResources().getDrawable(R.drawable.choice_plain_bg));
                break;
            case 1:
                OddEven oddEven4 = this.oddEven;
                // selectedSide 1, or any value other than 0, makes action 2 label every digit
                // CLOSE.
                oddEven4.selectedSide = 1;
                oddEven4.closeButton.setTextColor(oddEven4.getResources().getColor(R.color.choice_selected_text));
                oddEven4.closeButton.setBackground(oddEven4.getResources().getDrawable(R.drawable.choice_selected_bg));
                oddEven4.openButton.setTextColor(oddEven4.getResources().getColor(R.color.choice_plain_text));
                oddEven4.openButton.setBackground(oddEven4.getResources().getDrawable(R.drawable.choice_plain_bg));
                break;
            case 2:
                OddEven oddEven = this.oddEven;
                // five digits are bet, each with the entered amount
                if (ActivityLauncher.isEmpty(oddEven.amountInput)) {
                    oddEven.amountInput.setError("Enter points");
                } else if (oddEven.balance < Double.parseDouble(oddEven.amountInput.getText().toString()) * 5) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(oddEven);
                    builder.setMessage("You don't have enough wallet balance to place this bet, Recharge your wallet to play");
                    builder.setCancelable(true);
                    builder.setNegativeButton("Close", new DialogCancelListener(3));
                    builder.create().show();
                } else {
                    // each submission starts from empty lists
                    oddEven.digits.clear();
                    oddEven.amounts.clear();
                    oddEven.sessionTypes.clear();
                    // The visible layout decides the digit set: with the odd layout visible the
                    // digits are 1, 3, 5, 7, 9, and otherwise they are 0, 2, 4, 6, 8.
                    if (oddEven.oddLayout.getVisibility() == View.VISIBLE) {
                        oddEven.digits.add("1");
                        oddEven.digits.add("3");
                        oddEven.digits.add("5");
                        oddEven.digits.add("7");
                        oddEven.digits.add("9");
                    } else {
                        oddEven.digits.add("0");
                        oddEven.digits.add("2");
                        oddEven.digits.add("4");
                        oddEven.digits.add("6");
                        oddEven.digits.add("8");
                    }
                    ArrayList list = oddEven.amounts;

                    // Called once per digit, five times, each time with the same input and the
                    // amounts list.
                    ActivityLauncher.addText(oddEven.amountInput, list);
                    ActivityLauncher.addText(oddEven.amountInput, list);
                    ActivityLauncher.addText(oddEven.amountInput, list);
                    ActivityLauncher.addText(oddEven.amountInput, list);
                    ActivityLauncher.addText(oddEven.amountInput, list);
                    // Every digit gets the same session label, so digits and sessionTypes both end
                    // up five entries long.
                    if (oddEven.selectedSide == 0) {
                        oddEven.sessionTypes.add("OPEN");
                        oddEven.sessionTypes.add("OPEN");
                        oddEven.sessionTypes.add("OPEN");
                        oddEven.sessionTypes.add("OPEN");
                        oddEven.sessionTypes.add("OPEN");
                    } else {
                        oddEven.sessionTypes.add("CLOSE");
                        oddEven.sessionTypes.add("CLOSE");
                        oddEven.sessionTypes.add("CLOSE");
                        oddEven.sessionTypes.add("CLOSE");
                        oddEven.sessionTypes.add("CLOSE");
                    }
                    // The total is points times digit count, so 10 points over five digits gives
                    // 50. Unlike the balance check, this parses the input as an int.
                    oddEven.total = Integer.parseInt(oddEven.amountInput.getText().toString()) * oddEven.digits.size();
                    // digits and sessionTypes line up by position in their joined strings, for
                    // example 1,3,5,7,9 with OPEN,OPEN,OPEN,OPEN,OPEN.
                    oddEven.betNumber = TextUtils.join(",", oddEven.digits);
                    oddEven.amountText = TextUtils.join(",", oddEven.amounts);
                    oddEven.sessionValues = TextUtils.join(",", oddEven.sessionTypes);
                    // The loading dialog starts before the request is queued, so it is already
                    // showing while the bet is in flight.
                    oddEven.loader = new LoadingDialog(oddEven);
                    oddEven.loader.execute();
                    RequestQueue newRequestQueue = Volley.newRequestQueue(oddEven.getApplicationContext());
                    StringRequest request = new ApiParamsRequest(oddEven, oddEven.url, new MultiCallback(6, oddEven), new AdapterCallback(11, oddEven), 12);
                    // Max retries is 0, so Volley sends the bet once and passes any timeout or
                    // failure to the error callback instead of resending.
                    request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
                    newRequestQueue.add(request);
                }
                break;
            default:
                // Runs for any action other than 0, 1 or 2, and closes the screen.
                this.oddEven.finish();
                break;
        }
    }
}
