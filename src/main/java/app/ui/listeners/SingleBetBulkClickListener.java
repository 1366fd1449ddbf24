/*
 * Handles the three buttons of the bulk single bet screen on SingleBetBulk. Action 0 selects the
 * first bet type and resets the per-category counters, and it also clears the bet lists when
 * openAvailability is not "1". Action 1 only selects the second type. Any other action checks the
 * wallet and sends the collected bets as three comma-joined strings with Volley. All state lives
 * on the activity, so these branches and the adapters see the same lists and totals.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.cybevex.matka.Activity.SingleBetBulk;
import com.cybevex.matka.R;

import java.util.ArrayList;

import callbacks.ResultCallback;
import app.attrs.ActivityLauncher;
import tasks.LoadingDialog;
import adapters.BulkAdapter;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.DefaultRetryPolicy;

public final class SingleBetBulkClickListener implements View.OnClickListener {
    /**
     * 0 and 1 pick the type. Every other value submits the bets.
     */
    public final int action;
    public final SingleBetBulk activity;

    public SingleBetBulkClickListener(SingleBetBulk activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Object boundTarget = this.activity;
        switch(this.action) {
            case 0: {
                SingleBetBulk bulk = (SingleBetBulk)boundTarget;
                // Switching to the first type resets every per-category count to zero, and both
                // totals with the bet lists, so nothing carries over from the other type.
                bulk.typeIndex = 0;
                // The chosen button gets the selected colour and background, and the other gets
                // the plain ones. Case 1 does the same with the roles swapped.
                bulk.firstTypeButton.setTextColor(bulk.getResources().getColor(R.color.choice_selected_text));
                bulk.firstTypeButton.setBackground(bulk.getResources().getDrawable(R.drawable.choice_selected_bg));
                bulk.secondTypeButton.setTextColor(bulk.getResources().getColor(R.color.choice_plain_text));
                bulk.secondTypeButton.setBackground(bulk.getResources().getDrawable(R.drawable.choice_plain_bg));
                bulk.zeroCount = 0;
                bulk.singleCountView.setText("0");
                // Each counter view is reset to "0" and hidden until a count is shown again.
                bulk.singleCountView.setVisibility(8);
                bulk.oneCount = 0;
                bulk.doubleCountView.setText("0");
                bulk.doubleCountView.setVisibility(8);
                bulk.twoCount = 0;
                bulk.tripleCountView.setText("0");
                bulk.tripleCountView.setVisibility(8);
                bulk.threeCount = 0;
                bulk.pannaCountView.setText("0");
                bulk.pannaCountView.setVisibility(8);
                bulk.fourCount = 0;
                bulk.jodiCountView.setText("0");
                bulk.jodiCountView.setVisibility(8);
                bulk.fiveCount = 0;
                bulk.redCountView.setText("0");
                bulk.redCountView.setVisibility(8);
                bulk.sixCount = 0;
                bulk.halfCountView.setText("0");
                bulk.halfCountView.setVisibility(8);
                bulk.sevenCount = 0;
                bulk.fullCountView.setText("0");
                bulk.fullCountView.setVisibility(8);
                bulk.eightCount = 0;
                bulk.specialCountView.setText("0");
                bulk.specialCountView.setVisibility(8);
                bulk.nineCount = 0;
                bulk.extraCountView.setText("0");
                bulk.extraCountView.setVisibility(8);
                // The bet lists and the totals are emptied only when openAvailability is not "1";
                // otherwise the existing bets stay, and the totals that the wallet check reads.
                if(!bulk.openAvailability.equals("1")) {
                    bulk.totalPoints = 0;
                    bulk.totalCount = 0;
                    bulk.bidsView.setText("Bid\n" + bulk.totalCount);
                    bulk.pointsView.setText("points\n" + bulk.totalPoints);
                    ArrayList<String> digits = bulk.digitsList;
                    digits.clear();
                    ArrayList<String> amounts = bulk.amountsList;
                    amounts.clear();
                    ArrayList<String> types = bulk.typesList;
                    types.clear();
                    // A new adapter is bound to the emptied lists, so the list on screen drops its
                    // old rows.
                    BulkAdapter adapter = new BulkAdapter(bulk, digits, amounts, types, 1);
                    ActivityLauncher.setupList(1, bulk.betList);
                    bulk.betList.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    if(types.size() > 0) {
                        bulk.listLayout.setVisibility(0);
                    }
                    else {
                        bulk.listLayout.setVisibility(8);
                    }
                }

                break;
            }
            case 1: {
                SingleBetBulk bulk = (SingleBetBulk)boundTarget;
                // Only the type index and the button styles change here. Counts, totals and bet
                // lists are left as they are.
                bulk.typeIndex = 1;
                bulk.secondTypeButton.setTextColor(bulk.getResources().getColor(R.color.choice_selected_text));
                bulk.secondTypeButton.setBackground(bulk.getResources().getDrawable(R.drawable.choice_selected_bg));
                bulk.firstTypeButton.setTextColor(bulk.getResources().getColor(R.color.choice_plain_text));
                bulk.firstTypeButton.setBackground(bulk.getResources().getDrawable(R.drawable.choice_plain_bg));
                break;
            }
            default: {
                SingleBetBulk bulk = (SingleBetBulk)boundTarget;
                // The log reads the wallet with a null default, but the check below uses "0".
                Log.e("wallet-heck", bulk.totalPoints + "<=" + bulk.prefs.getString("wallet", null));
                // With no collected digits the click does nothing.
                if(bulk.digitsList.size() > 0) {
                    // Here an equal balance is enough. For example, totalPoints 500 with wallet
                    // "500" passes, while the full sangam check in ActionClickListener2 needs
                    // points strictly below the balance.
                    if(bulk.totalPoints <= Double.parseDouble(bulk.prefs.getString("wallet", "0"))) {
                        bulk.bufferA = "";
                        bulk.bufferB = "";
                        bulk.bufferC = "";
                        // The three lists are joined by position. For example, digits [1, 5] and
                        // amounts [10, 20] become "1,5" and "10,20", so entry i of each string
                        // belongs to the same bet.
                        bulk.bufferA = TextUtils.join(",", bulk.digitsList);
                        bulk.bufferB = TextUtils.join(",", bulk.amountsList);
                        bulk.bufferC = TextUtils.join(",", bulk.typesList);
                        bulk.loader = new LoadingDialog(bulk);
                        bulk.loader.show();
                        // The success callback is ResultCallback kind 12 and the error callback is
                        // MultiCallback kind 9, and ApiParamsRequest gets variant 18.
                        StringRequest request = new ApiParamsRequest(bulk, bulk.apiUrl, new ResultCallback(12, bulk), new MultiCallback(9, bulk), 18);
                        // No retries, so a failed submission is not sent twice.
                        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
                        RequestQueue queue = Volley.newRequestQueue(bulk.getApplicationContext());
                        queue.add(request);
                    }
                    else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(bulk);
                        builder.setMessage("You don\'t have enough wallet balance to place this bet, Recharge your wallet to play");
                        builder.setCancelable(true);
                        // This dialog offers only Close, handled by DialogCancelListener kind 6.
                        // Unlike the full sangam dialog, it has no recharge button.
                        builder.setNegativeButton("Close", new DialogCancelListener(6));
                        builder.create().show();
                    }
                }

                return;
            }
        }
    }
}
