/*
 * Drives the red bracket bet screen by mode. Modes 0 and 1 swap which tab looks selected and which
 * of the two number layouts is shown. Any other mode validates the points, checks the wallet
 * balance and submits one bet covering ten bracket numbers. The submit path fills the screen's
 * numbers, amounts and placeholders lists, joins them into comma strings stored on the screen,
 * shows a loader and queues an ApiParamsRequest to betUrl.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import app.attrs.ActivityLauncher;

import tasks.LoadingDialog;

import app.viewmodel.AdapterCallback;

import com.android.volley.toolbox.Volley;
import com.cybevex.matka.Activity.RedBracket;
import com.cybevex.matka.R;

import com.android.volley.DefaultRetryPolicy;

import com.android.volley.RequestQueue;

public final class RedBracketClickListener implements View.OnClickListener {

    public final int mode;
    public final RedBracket bracket;

    public RedBracketClickListener(RedBracket bracket, int mode) {
        this.mode = mode;
        this.bracket = bracket;
    }

    @Override
    public final void onClick(View v) {
        RedBracket bracket = this.bracket;
        switch (mode) {
            case 0:
                // Visibility 0 is VISIBLE and 8 is GONE, so exactly one layout is on screen; the
                // submit path relies on this to pick the number set.
                bracket.openTab.setTextColor(bracket.getResources().getColor(R.color.choice_plain_text));
                bracket.openTab.setBackground(bracket.getResources().getDrawable(R.drawable.choice_plain_bg));
                bracket.closeTab.setTextColor(bracket.getResources().getColor(R.color.choice_selected_text));
                bracket.closeTab.setBackground(bracket.getResources().getDrawable(R.drawable.choice_selected_bg));
                bracket.openLayout.setVisibility(0);
                bracket.closeLayout.setVisibility(8);
                return;
            case 1:
                bracket.openTab.setTextColor(bracket.getResources().getColor(R.color.choice_selected_text));
                bracket.openTab.setBackground(bracket.getResources().getDrawable(R.drawable.choice_selected_bg));
                bracket.closeTab.setTextColor(bracket.getResources().getColor(R.color.choice_plain_text));
                bracket.closeTab.setBackground(bracket.getResources().getDrawable(R.drawable.choice_plain_bg));
                // Mode 1 mirrors mode 0: closeLayout is shown and openLayout is gone.
                bracket.closeLayout.setVisibility(0);
                bracket.openLayout.setVisibility(8);
                return;
            default:
                // The amount field holds digits only (its input type is a number); empty is refused.
                if (ActivityLauncher.isEmpty(bracket.amountInput)) {
                    bracket.amountInput.setError("Enter points");
                    return;
                }
                // The balance must cover ten times the points, one stake per bracket number; with
                // 5 points, a balance below 50 opens the recharge dialog and nothing is sent.
                if (bracket.balance < Double.parseDouble(bracket.amountInput.getText().toString()) * 10) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(bracket);
                    builder.setMessage("You don't have enough wallet balance to place this bet, Recharge your wallet to play");
                    builder.setCancelable(true);
                    builder.setNegativeButton("Close", new DialogCancelListener(4));
                    builder.create().show();
                    return;
                }
                // the ten bracket numbers depend on the selected tab; each submission starts from empty lists
                bracket.numbers.clear();
                bracket.amounts.clear();
                bracket.placeholders.clear();
                // Both sets hold exactly ten two-digit numbers, matching the factor 10 in the
                // balance check.
                if (bracket.openLayout.getVisibility() == 0) {
                    ActivityLauncher.addValues(bracket.numbers, "05", "16", "27", "38");
                    ActivityLauncher.addValues(bracket.numbers, "49", "50", "61", "72");
                    bracket.numbers.add("83");
                    bracket.numbers.add("94");
                } else {
                    ActivityLauncher.addValues(bracket.numbers, "00", "11", "22", "33");
                    ActivityLauncher.addValues(bracket.numbers, "44", "55", "66", "77");
                    bracket.numbers.add("88");
                    bracket.numbers.add("99");
                }
                // Called once for each of the ten numbers, so the amounts list lines up with
                // numbers position by position.
                ActivityLauncher.addAmount(bracket.amountInput, bracket.amounts);
                ActivityLauncher.addAmount(bracket.amountInput, bracket.amounts);
                ActivityLauncher.addAmount(bracket.amountInput, bracket.amounts);
                ActivityLauncher.addAmount(bracket.amountInput, bracket.amounts);
                ActivityLauncher.addAmount(bracket.amountInput, bracket.amounts);
                ActivityLauncher.addAmount(bracket.amountInput, bracket.amounts);
                ActivityLauncher.addAmount(bracket.amountInput, bracket.amounts);
                ActivityLauncher.addAmount(bracket.amountInput, bracket.amounts);
                ActivityLauncher.addAmount(bracket.amountInput, bracket.amounts);
                ActivityLauncher.addAmount(bracket.amountInput, bracket.amounts);
                // Ten empty placeholders, one per number, so sessionValues has the same count of
                // comma-separated slots.
                ActivityLauncher.addValues(bracket.placeholders, "", "", "", "");
                ActivityLauncher.addValues(bracket.placeholders, "", "", "", "");
                bracket.placeholders.add("");
                bracket.placeholders.add("");
                // The open set gives "05,16,27,38,49,50,61,72,83,94".
                bracket.total = Integer.parseInt(bracket.amountInput.getText().toString()) * bracket.numbers.size();
                // Each list is joined with commas in list order, so position i of betNumber,
                // amountText and sessionValues describes the same bet.
                bracket.betNumber = TextUtils.join(",", bracket.numbers);
                bracket.amountText = TextUtils.join(",", bracket.amounts);
                bracket.sessionValues = TextUtils.join(",", bracket.placeholders);
                // A new loader replaces any earlier one in bracket.loader before the request is
                // queued.
                bracket.loader = new LoadingDialog(bracket);
                bracket.loader.show();
                RequestQueue queue = Volley.newRequestQueue(bracket.getApplicationContext());
                ApiParamsRequest request = new ApiParamsRequest(bracket, bracket.betUrl, new MultiCallback(8, bracket), new AdapterCallback(13, bracket), 15);
                // Zero retries, so the bet is sent once and is not repeated on timeout.
                request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
                queue.add(request);
        }
    }
}
