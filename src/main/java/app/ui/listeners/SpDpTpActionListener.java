/*
 * Handles the add-bet, submit-bets and back buttons of the SpDpTp screen, chosen by the mode given
 * at construction. Adding copies every panna currently in singleDigits into the pending bet lists,
 * with an amount entry and a session label, then refreshes the list and the running total.
 * Submitting checks that total against the stored wallet balance. It then either starts a one-shot
 * Volley request with the joined lists or shows a low-balance dialog.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.cybevex.matka.Activity.SpDpTp;

import app.market.MarketAdapter2;
import tasks.LoadingDialog;
import app.attrs.ActivityLauncher;
import app.viewmodel.AdapterCallback;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public final class SpDpTpActionListener implements View.OnClickListener {
    public final int mode;
    public final SpDpTp activity;

    public SpDpTpActionListener(SpDpTp spDpTp, int mode) {
        this.mode = mode;
        this.activity = spDpTp;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SpDpTp spDpTp = this.activity;
                // An amount below 10 gets the error below; non-numeric or overlong text makes
                // parseInt throw NumberFormatException.
                if (!ActivityLauncher.isEmpty(spDpTp.amountInput) && Integer.parseInt(spDpTp.amountInput.getText().toString()) >= 10) {
                    int i = 0;
                    for (int i2 = 0; i2 < spDpTp.singleDigits.size(); i2++) {
                        spDpTp.singlePannas.add(spDpTp.singleDigits.get(i2));
                        Log.e("amountt1", spDpTp.amountInput.getText().toString());
                        ActivityLauncher.addText(spDpTp.amountInput, spDpTp.doublePannas);
                        // The session label is empty for the "jodi" game. Otherwise it is OPEN or
                        // CLOSE, from the session picked in SpDpTpTabListener, where 0 means open.
                        if (spDpTp.gameName.equals("jodi")) {
                            spDpTp.triplePannas.add("");
                        } else if (spDpTp.selectedSession == 0) {
                            spDpTp.triplePannas.add("OPEN");
                        } else {
                            spDpTp.triplePannas.add("CLOSE");
                        }
                    }
                    MarketAdapter2 marketAdapter2 = new MarketAdapter2(spDpTp, spDpTp.singlePannas, spDpTp.doublePannas, spDpTp.triplePannas, 1);
                    ActivityLauncher.applyLayout(1, spDpTp.resultList);
                    spDpTp.resultList.setAdapter(marketAdapter2);
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE; the share bar shows only
                    // while there are pending bets.
                    if (spDpTp.triplePannas.size() > 0) {
                        spDpTp.shareLayout.setVisibility(0);
                    } else {
                        spDpTp.shareLayout.setVisibility(8);
                    }
                    // The total is recomputed from scratch over every pending amount, not just
                    // this batch, because the lists keep earlier additions. For example, entries
                    // "20", "10", "10" give 40.
                    spDpTp.selectedIndex = 0;
                    while (i < spDpTp.doublePannas.size()) {
                        spDpTp.selectedIndex = Integer.parseInt(spDpTp.doublePannas.get(i)) + spDpTp.selectedIndex;
                        i++;
                    }
                    spDpTp.searchInput.setText("" + spDpTp.selectedIndex);
                    spDpTp.firstInput.setText("");
                    spDpTp.amountInput.setText("");
                    return;
                }
                spDpTp.amountInput.setError("Enter amount between 10 - 10000");
                return;
            case 1:
                SpDpTp spDpTp2 = this.activity;
                if (spDpTp2.singlePannas.size() > 0) {
                    // selectedIndex is the total from the add branch, and a missing wallet
                    // preference makes parseInt(null) throw. For example, a total of 40 against a
                    // wallet of "30" shows the balance dialog.
                    if (spDpTp2.selectedIndex <= Integer.parseInt(spDpTp2.prefs.getString("wallet", null))) {
                        spDpTp2.selectedValue = "";
                        spDpTp2.selectedDate = "";
                        spDpTp2.selectedMarket = "";
                        // The three parallel lists are flattened into comma-separated strings on
                        // the activity before the request is built; for example, pannas 128 and
                        // 137 become "128,137".
                        spDpTp2.selectedValue = TextUtils.join(",", spDpTp2.singlePannas);
                        spDpTp2.selectedDate = TextUtils.join(",", spDpTp2.doublePannas);
                        spDpTp2.selectedMarket = TextUtils.join(",", spDpTp2.triplePannas);
                        spDpTp2.loader = new LoadingDialog(spDpTp2);
                        spDpTp2.loader.start();
                        RequestQueue requestQueue = Volley.newRequestQueue(spDpTp2.getApplicationContext());
                        StringRequest request = new ApiParamsRequest(spDpTp2, spDpTp2.apiUrl, new MultiCallback(10, spDpTp2), new AdapterCallback(17, spDpTp2), 20);
                        // Zero retries mean Volley does not resend the bet request on its own.
                        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
                        requestQueue.add(request);
                        return;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(spDpTp2);
                    builder.setMessage("You don't have enough wallet balance to place this bet, Recharge your wallet to play");
                    builder.setCancelable(true);
                    builder.setNegativeButton("Close", new DialogCancelListener(8));
                    builder.create().show();
                    return;
                }
                // With no pending bets the submit button does nothing.
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
