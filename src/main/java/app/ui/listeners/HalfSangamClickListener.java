/*
 * Handles the buttons of the Half Sangam screen: index 0 closes it, and any other index validates
 * a bet, then either submits it or offers a recharge. The checks run in order: both spinners must
 * hold an accepted choice, points must be entered, and the points must be below the wallet balance
 * kept in the activity's preferences. Only then is a loading dialog started and a Volley request
 * queued, with the MultiCallback and AdapterCallback passed in handling its result.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import app.attrs.ActivityLauncher;
import app.viewmodel.AdapterCallback;
import com.cybevex.matka.Activity.HalfSangam;
import com.android.volley.RequestQueue;
import com.android.volley.DefaultRetryPolicy;
import tasks.LoadingDialog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public final class HalfSangamClickListener implements View.OnClickListener {
    public final HalfSangam sangam;
    public final int index;

    public HalfSangamClickListener(HalfSangam sangam, int index) {
        this.index = index;
        this.sangam = sangam;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.sangam.finish();
                break;
            default:
                HalfSangam sangam = this.sangam;
                // A selection whose text contains "Line" in either spinner fails the check. The
                // toast shows and nothing is sent.
                if (sangam.firstSpinner.getSelectedItem().toString().contains("Line") || sangam.secondSpinner.getSelectedItem().toString().contains("Line")) {
                    Toast.makeText(sangam, "Please select A valid number", 0).show();
                    return;
                }
                // An empty points field gets an inline error and stops here, before any parsing.
                if (ActivityLauncher.isEmpty(sangam.pointsInput)) {
                    sangam.pointsInput.setError("Enter points");
                    return;
                }
                // Both sides are parsed as doubles, with the wallet defaulting to "0" when unset.
                // With no stored balance, any amount of zero or more goes to the recharge dialog.
                // The comparison is strict, so 100 points against a wallet of 100 also goes there.
                // A non-numeric entry or stored value makes parseDouble throw.
                if (Double.parseDouble(sangam.pointsInput.getText().toString()) < Double.parseDouble(sangam.prefs.getString("wallet", "0"))) {
                    // The loader is stored on the activity, where code outside this method can
                    // reach it.
                    sangam.loader = new LoadingDialog(sangam);
                    sangam.loader.start();
                    // A new request queue is created for each submission, from the application
                    // context.
                    RequestQueue queue = Volley.newRequestQueue(sangam.getApplicationContext());
                    StringRequest apiParamsRequest = new ApiParamsRequest(sangam, sangam.requestUrl, new MultiCallback(1, sangam), new AdapterCallback(8, sangam), 7);
                    // Zero retries means a failed submission is not sent again by Volley.
                    apiParamsRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
                    queue.add(apiParamsRequest);
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(sangam);
                builder.setMessage("You don't have enough wallet balance to place this bet, Recharge your wallet to play");
                builder.setCancelable(true);
                // The Recharge button's listener receives this listener instance; Cancel gets only
                // its index.
                builder.setPositiveButton("Recharge", new DialogClickListener(1, this));
                builder.setNegativeButton("Cancel", new DialogCancelListener(1));
                builder.create().show();
                break;
        }
    }
}
