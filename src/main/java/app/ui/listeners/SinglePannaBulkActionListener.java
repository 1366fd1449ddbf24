/*
 * One class serves four buttons by mode. The instance built for mode 2 is also the Volley success
 * listener of its own request. All state lives on the SinglePannaBulk screen. The toggles write
 * selectedSession. The submit joins the pannas, amounts and sessions lists into comma strings on
 * the screen, then starts the loader and queues the request. onResponse dismisses that loader, so
 * it depends on case 2 having set it. clear() empties the lists and resets the totals shown.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.cybevex.matka.Activity.Login;
import com.cybevex.matka.Activity.SinglePannaBulk;
import com.cybevex.matka.Activity.ThankYou;
import com.cybevex.matka.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.attrs.ActivityLauncher;
import app.market.MarketAdapter2;
import app.viewmodel.AdapterCallback;
import tasks.LoadingDialog;

/**
 * Buttons of the SP/DP group bulk screen: 0 and 1 pick the OPEN or CLOSE session, 2 submits the
 * staged pannas (ApiParamsRequest mode 19) and also handles the reply, 3 clears them.
 */
public final class SinglePannaBulkActionListener implements View.OnClickListener, Response.Listener<String> {
    /**
     * Any mode other than 0, 1 or 2 falls to the default branch and clears the staged bets.
     */
    public final int mode;
    public final SinglePannaBulk activity;

    public SinglePannaBulkActionListener(SinglePannaBulk activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SinglePannaBulk sp = this.activity;
        switch (this.mode) {
            case 0:
                // Session 0 is OPEN and 1 is CLOSE. Only the OPEN pick is checked against
                // openAvailable; case 1 switches without any check.
                sp.selectedSession = 0;
                sp.leftToggle.setTextColor(sp.getResources().getColor(R.color.choice_plain_text));
                sp.leftToggle.setBackgroundColor(sp.getResources().getColor(R.color.toggle_on_background));
                sp.rightToggle.setTextColor(sp.getResources().getColor(R.color.toggle_off_text));
                sp.rightToggle.setBackgroundColor(sp.getResources().getColor(R.color.toggle_off_background));
                // As on the SP/DP/TP screen: with the open session over, picking OPEN discards the
                // staged bets and marks bidding closed.
                if (!"1".equals(sp.openAvailable)) {
                    clear(sp);
                    sp.submitButton.setText("Bidding closed");
                }
                return;
            case 1:
                sp.selectedSession = 1;
                sp.rightToggle.setTextColor(sp.getResources().getColor(R.color.choice_plain_text));
                sp.rightToggle.setBackgroundColor(sp.getResources().getColor(R.color.toggle_on_background));
                sp.leftToggle.setTextColor(sp.getResources().getColor(R.color.toggle_off_text));
                sp.leftToggle.setBackgroundColor(sp.getResources().getColor(R.color.toggle_off_background));
                return;
            case 2:
                // With nothing staged, the press does nothing. A total equal to the wallet balance
                // is allowed.
                if (sp.pannas.size() > 0) {
                    // selectedIndex holds the staged total and is compared against the stored
                    // wallet. A total of 500 passes with wallet "500" but not with "499.5". A
                    // stored wallet that is not a number makes parseDouble throw
                    // NumberFormatException.
                    if (sp.selectedIndex <= Double.parseDouble(sp.prefs.getString("wallet", "0"))) {
                        // The three lists are kept in step, so their joined strings pair up by
                        // position. For example, pannas [128, 137] and amounts [10, 20] become
                        // "128,137" and "10,20".
                        sp.betNumber = TextUtils.join(",", sp.pannas);
                        sp.amountText = TextUtils.join(",", sp.amounts);
                        sp.sessionValues = TextUtils.join(",", sp.sessions);
                        // The loader stays up until onResponse dismisses it.
                        sp.loader = new LoadingDialog(sp);
                        sp.loader.start();
                        RequestQueue requestQueue = Volley.newRequestQueue(sp.getApplicationContext());
                        StringRequest request = new ApiParamsRequest(sp, sp.apiUrl, this, new AdapterCallback(16, sp), 19);
                        // Zero retries mean a slow reply cannot make Volley send the same bets a
                        // second time.
                        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
                        requestQueue.add(request);
                        return;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(sp);
                    builder.setMessage("You don't have enough wallet balance to place this bet, Recharge your wallet to play");
                    builder.setCancelable(true);
                    builder.setNegativeButton("Close", new DialogCancelListener(7));
                    builder.create().show();
                }
                return;
            default:
                // The default case covers mode 3, the clear button.
                clear(sp);
        }
    }

    /**
     * The lists are emptied in place and a fresh MarketAdapter2 is set on them. selectedIndex
     * returns to 0, so the next wallet check starts from an empty total. The three labels then
     * show zero bids and points.
     */
    private static void clear(SinglePannaBulk sp) {
        sp.pannas.clear();
        sp.amounts.clear();
        sp.sessions.clear();
        ActivityLauncher.applyLayout(1, sp.resultList);
        sp.resultList.setAdapter(new MarketAdapter2(sp, sp.pannas, sp.amounts, sp.sessions, 1));
        sp.shareLayout.setVisibility(View.GONE);
        sp.selectedIndex = 0;
        sp.pannaFilter.setText("0");
        sp.dateText.setText("Bid\n0");
        sp.dateSubText.setText("points\n0");
    }

    /** Reply to the submit: as for the SP/DP/TP screen (MultiCallback kind 10). */
    @Override
    public final void onResponse(String response) {
        SinglePannaBulk sp = this.activity;
        // The loader is dismissed before parsing, so it closes even when the reply is not valid
        // JSON.
        sp.loader.dismiss();
        try {
            JSONObject responseObject = new JSONObject(response);
            // On nosession, only a toast appears; the screen stays open with its staged bets.
            if (responseObject.has("nosession")) {
                Toast.makeText(sp.getApplicationContext(), "You are not authorized to use this, please login again", Toast.LENGTH_SHORT).show();
                return;
            }
            // If no session is stored, the stored value is null, which never equals the reply's
            // session, so the reply is treated as expired. The whole "matka" store is then cleared
            // and the user is sent to Login.
            if (responseObject.has("session") && !responseObject.getString("session").equals(sp.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("session", null))) {
                Toast.makeText(sp, "Session expired ! Please login again", Toast.LENGTH_SHORT).show();
                sp.getSharedPreferences("matka", Context.MODE_PRIVATE).edit().clear().apply();
                Intent main = new Intent(sp.getApplicationContext(), Login.class);
                main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sp.startActivity(main);
                sp.finish();
                return;
            }
            // A reply without "success" throws JSONException, which is only logged. The screen
            // then stays as it was, with the loader already gone.
            if (responseObject.getString("success").equalsIgnoreCase("1")) {
                Intent i = new Intent(sp.getApplicationContext(), ThankYou.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sp.startActivity(i);
                sp.finish();
            } else {
                Toast.makeText(sp.getApplicationContext(), responseObject.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
