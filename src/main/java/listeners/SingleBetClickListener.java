package listeners;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.cybevex.matka.Activity.SingleBet;
import com.cybevex.matka.R;

import app.attrs.ActivityLauncher;
import app.market.MarketAdapter2;
import app.ui.listeners.ApiParamsRequest;
import app.ui.listeners.DialogCancelListener;
import app.viewmodel.AdapterCallback;
import callbacks.ResultCallback;
import tasks.LoadingDialog;

/**
 * One listener for the single bet screen: 0 picks the OPEN session, 1 the CLOSE session, 2 adds
 * the typed number and amount as a bid, any other value submits the bids (mode 17).
 */
public final class SingleBetClickListener implements View.OnClickListener {
    public final SingleBet bet;
    public final int action;

    public SingleBetClickListener(SingleBet bet, int action) {
        this.bet = bet;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        SingleBet bet = this.bet;
        switch (this.action) {
            case 0:
                // openFlag 0 means OPEN; it sets the session stored with each later bid.
                bet.openFlag = 0;
                // The chosen option gets the selected style and the other goes back to unselected.
                bet.openOption.setTextColor(bet.getResources().getColor(R.color.white));
                bet.openOption.setBackground(bet.getResources().getDrawable(R.drawable.new_blue_oval_001));
                bet.closeOption.setTextColor(bet.getResources().getColor(R.color.text_color_open));
                bet.closeOption.setBackground(bet.getResources().getDrawable(R.drawable.new_round_002));
                return;
            case 1:
                bet.openFlag = 1;
                bet.closeOption.setTextColor(bet.getResources().getColor(R.color.white));
                bet.closeOption.setBackground(bet.getResources().getDrawable(R.drawable.new_blue_oval_001));
                bet.openOption.setTextColor(bet.getResources().getColor(R.color.text_color_open));
                bet.openOption.setBackground(bet.getResources().getDrawable(R.drawable.new_round_002));
                return;
            case 2: {
                // A bid needs a number from the "list" extra and an amount of at least 10; the
                // 10000 cap is applied by the amount watcher.
                String number = bet.numberInput.getText().toString();
                // The number must equal an entry of options exactly, so spaces or missing leading
                // zeros are rejected.
                if (number.isEmpty() || !bet.options.contains(number)) {
                    bet.numberInput.setError("Enter valid number");
                    return;
                }
                // isEmpty is checked first, so parseInt is never reached with an empty amount.
                if (ActivityLauncher.isEmpty(bet.amountField) || Integer.parseInt(bet.amountField.getText().toString()) < 10) {
                    bet.amountField.setError("Enter amount between 10 - 10000");
                    return;
                }
                // selectedBids, bidNumbers and bidRows stay index-aligned: number, amount, session.
                bet.selectedBids.add(number);
                ActivityLauncher.addAmount(bet.amountField, bet.bidNumbers);
                // Jodi bids carry no session; an empty entry still keeps the three lists the same
                // length.
                if (bet.gameName.equals("Jodi")) {
                    bet.bidRows.add("");
                } else if (bet.openFlag == 0) {
                    bet.bidRows.add("OPEN");
                } else {
                    bet.bidRows.add("CLOSE");
                }
                // Only the number is cleared; the amount stays for the next bid.
                bet.numberInput.setText("");
                showBids(bet);
                return;
            }
            default:
                // With no bids staged, submit does nothing.
                if (bet.selectedBids.size() > 0) {
                    // A total equal to the balance is accepted; a missing balance reads as "0".
                    if (bet.selectedIndex <= Double.parseDouble(bet.prefs.getString("wallet", "0"))) {
                        // Each list becomes one comma-joined string in the same order, so entry i
                        // of each string belongs to one bid.
                        bet.extraKey = TextUtils.join(",", bet.selectedBids);
                        bet.firstLabel = TextUtils.join(",", bet.bidNumbers);
                        bet.secondLabel = TextUtils.join(",", bet.bidRows);
                        bet.loader = new LoadingDialog(bet);
                        bet.loader.show();
                        StringRequest request = new ApiParamsRequest(bet, bet.apiUrl, new ResultCallback(17, bet), new AdapterCallback(15, bet), 17);
                        // Zero retries, so the bid request is sent at most once.
                        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
                        Volley.newRequestQueue(bet.getApplicationContext()).add(request);
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(bet);
                        builder.setMessage("You don't have enough wallet balance to place this bet, Recharge your wallet to play");
                        builder.setCancelable(true);
                        builder.setNegativeButton("Close", new DialogCancelListener(5));
                        builder.create().show();
                    }
                }
                return;
        }
    }

    /**
     * Shows the staged bids and their totals: the list, its area, the points total in
     * selectedIndex and the total field. Also used after a bid is removed.
     */
    public static void showBids(SingleBet bet) {
        // Rebuilt from the lists every time, so additions and removals both show.
        MarketAdapter2 adapter = new MarketAdapter2(bet, bet.selectedBids, bet.bidNumbers, bet.bidRows, 1);
        ActivityLauncher.setLayout(1, bet.betList);
        bet.betList.setAdapter(adapter);
        // The bid area is hidden once the last bid is gone.
        bet.walletLayout.setVisibility(bet.bidRows.size() > 0 ? View.VISIBLE : View.GONE);
        // Reset before summing, so the total is recomputed rather than added to. For example,
        // amounts "10" and "250" give 260.
        bet.selectedIndex = 0;
        for (Object amount : bet.bidNumbers) {
            // Amounts are stored as strings and parsed back here.
            bet.selectedIndex += Integer.parseInt((String) amount);
        }
        bet.searchField.setText("" + bet.selectedIndex);
        bet.updateButtonState();
    }
}
