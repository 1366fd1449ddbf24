/*
 * Parses the server's JSON replies on the withdraw screen, with the reply kind picked by mode.
 * Mode 0 reads a history list and fills the screen's recycler view with one row per entry. Any
 * other mode reads the result of a withdraw request and shows its message in a dialog on success
 * or in a toast otherwise. Both modes first dismiss the loading dialog, and they stop with an
 * authorization toast when the reply has a nosession key.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cybevex.matka.Activity.Withdraw;
import app.market.GameAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WithdrawResponseListener implements com.android.volley.Response.Listener<String> {
    public final int mode;
    public final Withdraw withdraw;

    public WithdrawResponseListener(Withdraw withdraw, int i) {
        this.mode = i;
        this.withdraw = withdraw;
    }

    @Override
    public final void onResponse(String str) {
        switch (this.mode) {
            case 0: {
                Withdraw withdraw = this.withdraw;
                // The dialog is dismissed before parsing, so it closes even when the reply is
                // malformed.
                withdraw.sessionManager.dismiss();
                Log.e("edsa", "efsdc" + str);
                try {
                    JSONObject response = new JSONObject(str);
                    if (response.has("nosession")) {
                        Toast.makeText(withdraw.getApplicationContext(), "You are not authorized to use this, please login again", 0).show();
                        return;
                    }
                    // Five lists, filled at the same index for each result item, feed the adapter
                    // one row per item.
                    ArrayList points = new ArrayList();
                    ArrayList details = new ArrayList();
                    ArrayList methods = new ArrayList();
                    ArrayList dates = new ArrayList();
                    ArrayList statuses = new ArrayList();
                    JSONArray results = response.getJSONArray("result");
                    for (int i = 0; i < results.length(); i++) {
                        JSONObject item = results.getJSONObject(i);
                        points.add(item.getString("points"));
                        // Method and details are fixed placeholder texts for every row; only
                        // points, date and status come from the reply.
                        methods.add("Online");
                        details.add("----- -----");
                        dates.add(item.getString("date"));
                        // Status "0" gives Pending, "-1" gives Rejected, and any other value, such
                        // as "1", gives Completed.
                        statuses.add(item.getString("status").equals("0") ? "Pending" : item.getString("status").equals("-1") ? "Rejected" : "Completed");
                    }
                    GameAdapter transactionAdapter = new GameAdapter(this.withdraw, points, details, methods, dates, statuses, 1);
                    // A grid with one column lays the rows out as a single vertical list.
                    withdraw.rvListView.setLayoutManager(new GridLayoutManager(withdraw, 1));
                    withdraw.rvListView.setAdapter(transactionAdapter);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    withdraw.sessionManager.dismiss();
                    return;
                }
            }
            default: {
                Withdraw withdraw = this.withdraw;
                withdraw.sessionManager.dismiss();
                Log.e("edsa", "efsdc" + str);
                try {
                    JSONObject response = new JSONObject(str);
                    if (response.has("nosession")) {
                        Toast.makeText(withdraw.getApplicationContext(), "You are not authorized to use this, please login again", 0).show();
                        return;
                    } else if (response.getString("success").equalsIgnoreCase("1")) {
                        withdraw.getSharedPreferences("matka", 0).edit();
                        AlertDialog.Builder builder = new AlertDialog.Builder(withdraw);
                        builder.setMessage(response.getString("msg"));
                        // The dialog cannot be cancelled, so it closes only through its Okay
                        // button, whose listener is given this object.
                        builder.setCancelable(false);
                        builder.setNegativeButton("Okay", new DialogClickListener(3, this));
                        builder.create().show();
                        return;
                    } else {
                        Toast.makeText(withdraw.getApplicationContext(), response.getString("msg"), 0).show();
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    withdraw.sessionManager.dismiss();
                    return;
                }
            }
        }
    }
}
