/*
 * Handles the clicks of the bulk bid screen, with one class serving four buttons picked by the
 * mode given at construction. Modes 0 and 1 switch the session between open and close and restyle
 * the two session tabs, and mode 0 may also empty the pending bids. Mode 2 checks the typed number
 * and amount, appends one bid to three lists held by the screen, rebuilds the bid list and
 * refreshes the point and bid totals. Any other mode compares the point total with the stored
 * wallet balance and then submits the three lists, each joined with commas, in one network
 * request.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import callbacks.ResultCallback;
import com.cybevex.matka.Activity.JodiBulk;
import com.cybevex.matka.R;
import tasks.LoadingDialog;
import app.market.MarketAdapter2;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import app.attrs.ActivityLauncher;

import java.util.ArrayList;

public final class JodiBulkClickListener implements View.OnClickListener {
    /**
     * Picks the branch of onClick: 0 selects the open session, 1 selects the close session, 2 adds
     * a bid, and any other value submits.
     */
    public final int mode;
    public final JodiBulk bulk;

    public JodiBulkClickListener(JodiBulk bulk, int i) {
        this.mode = i;
        this.bulk = bulk;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                JodiBulk activity = this.bulk;
                // Mode 2 later reads sessionMode and tags a non-jodi bid OPEN when it is 0 and
                // CLOSE otherwise.
                activity.sessionMode = 0;
                activity.openSessionText.setTextColor(activity.getResources().getColor(R.color.text_2));
                activity.openSessionText.setBackground(activity.getResources().getDrawable(R.drawable.bg_round));
                activity.closeSessionText.setTextColor(activity.getResources().getColor(R.color.white));
                activity.closeSessionText.setBackground(activity.getResources().getDrawable(R.drawable.bg_custom_2));
                // When open_av equals "1", only the tab styling changes and the pending bids are
                // kept.
                if (activity.open_av.equals("1")) {
                    return;
                }
                // The three lists are read by position: entry k of each holds the number, the
                // amount and the session tag of the same bid, so they are cleared together.
                ArrayList<String> numbers = activity.cachedItems;
                numbers.clear();
                ArrayList<String> amounts = activity.cachedPairs;
                amounts.clear();
                ArrayList<String> types = activity.cachedDigits;
                types.clear();
                MarketAdapter2 gameAdapter = new MarketAdapter2(activity, numbers, amounts, types, 1);
                ActivityLauncher.setLayout(1, activity.betList);
                activity.betList.setAdapter(gameAdapter);
                gameAdapter.notifyDataSetChanged();
                // The content area is shown only while at least one session tag is listed.
                if (types.size() > 0) {
                    activity.contentLayout.setVisibility(View.VISIBLE);
                    return;
                }
                activity.contentLayout.setVisibility(View.GONE);
                return;
            }
            case 1: {
                JodiBulk activity = this.bulk;
                activity.sessionMode = 1;
                activity.closeSessionText.setTextColor(activity.getResources().getColor(R.color.text_2));
                activity.closeSessionText.setBackground(activity.getResources().getDrawable(R.drawable.bg_round));
                activity.openSessionText.setTextColor(activity.getResources().getColor(R.color.white));
                activity.openSessionText.setBackground(activity.getResources().getDrawable(R.drawable.bg_custom_2));
                return;
            }
            case 2: {
                JodiBulk activity = this.bulk;
                // The number must be non-empty and must be found by contains in bulk_data;
                // otherwise only the number field gets an error.
                if (!activity.searchInput.getText().toString().isEmpty() && activity.bulk_data.contains(activity.searchInput.getText().toString())) {
                    // The amount must be present and at least 10, and parseInt throws on text that
                    // is not a whole number; values above 10000 are rewritten to 10000 by the text
                    // watcher in mode 0.
                    if (!ActivityLauncher.isEmpty(activity.amountInput) && Integer.parseInt(activity.amountInput.getText().toString()) >= 10) {
                        ArrayList<String> numbers = activity.cachedItems;
                        numbers.add(activity.searchInput.getText().toString());
                        ArrayList<String> amounts = activity.cachedPairs;
                        ActivityLauncher.addAmount(activity.amountInput, amounts);
                        // The session tag is empty for jodi games and otherwise is OPEN or CLOSE,
                        // taken from sessionMode.
                        if (activity.gameType.equals("jodi")) {
                            activity.cachedDigits.add("");
                        } else if (activity.sessionMode == 0) {
                            activity.cachedDigits.add("OPEN");
                        } else {
                            activity.cachedDigits.add("CLOSE");
                        }
                        MarketAdapter2 gameAdapter = new MarketAdapter2(activity, numbers, activity.cachedPairs, activity.cachedDigits, 1);
                        ActivityLauncher.setLayout(1, activity.betList);
                        activity.betList.setAdapter(gameAdapter);
                        if (activity.cachedDigits.size() > 0) {
                            activity.contentLayout.setVisibility(View.VISIBLE);
                        } else {
                            activity.contentLayout.setVisibility(View.GONE);
                        }
                        // selectedIndex holds the running point total and is recomputed from zero
                        // over all amounts rather than incremented, so bids of 10 and 25 give 35.
                        activity.selectedIndex = 0;
                        for (int i = 0; i < amounts.size(); i++) {
                            JodiBulk target = this.bulk;
                            target.selectedIndex += Integer.parseInt(amounts.get(i));
                        }
                        // Clearing the number field lets the next two-digit entry add a bid again
                        // through the text watcher.
                        activity.searchInput.setText("");
                        activity.topLabel.setText("Points\n" + activity.selectedIndex);
                        activity.bottomLabel.setText("Bids\n" + numbers.size());
                        return;
                    }
                    activity.amountInput.setError("Enter amount between 10 - 10000");
                    return;
                }
                activity.searchInput.setError("Enter valid number");
                return;
            }
            default: {
                JodiBulk activity = this.bulk;
                Log.e("wallet-heck", activity.selectedIndex + "<=" + this.bulk.prefs.getString("wallet", null));
                ArrayList<String> numbers = this.bulk.cachedItems;
                // With no pending bids, the click does nothing.
                if (numbers.size() > 0) {
                    JodiBulk screen = this.bulk;
                    // The balance is read from preferences as text, with "0" as the default, and
                    // the total may equal it: a total of 500 passes against "500.0", while 510
                    // fails.
                    if (screen.selectedIndex <= Double.parseDouble(screen.prefs.getString("wallet", "0"))) {
                        JodiBulk host = this.bulk;
                        // Each list is joined by position: numbers 12 and 45 become "12,45",
                        // matched one for one with the amounts and the tags.
                        host.extraText1 = "";
                        host.extraText2 = "";
                        host.extraText3 = "";
                        host.extraText1 = TextUtils.join(",", numbers);
                        this.bulk.extraText2 = TextUtils.join(",", this.bulk.cachedPairs);
                        this.bulk.extraText3 = TextUtils.join(",", this.bulk.cachedDigits);
                        // The loading dialog is stored on the screen object rather than in a local
                        // variable.
                        this.bulk.helper = new LoadingDialog(this.bulk);
                        this.bulk.helper.show();
                        RequestQueue queue = Volley.newRequestQueue(this.bulk.getApplicationContext());
                        ApiParamsRequest request = new ApiParamsRequest(this.bulk, this.bulk.API_LINK, new ResultCallback(8, this.bulk), new MultiCallback(2, this.bulk), 8);
                        // A zero initial timeout with zero retries means Volley tries the
                        // submission once.
                        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
                        queue.add(request);
                        return;
                    }
                    // When the total is above the balance, a cancelable dialog appears and no
                    // request is sent.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.bulk);
                    builder.setMessage("You don't have enough wallet balance to place this bet, Recharge your wallet to play");
                    builder.setCancelable(true);
                    builder.setNegativeButton("Close", new DialogCancelListener(2));
                    builder.create().show();
                    return;
                }
                return;
            }
        }
    }
}
