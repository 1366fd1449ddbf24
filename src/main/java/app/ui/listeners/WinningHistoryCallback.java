/*
 * Receives the Volley result of a WinningHistory screen's request, acting as both success and
 * error listener. On success it dismisses the screen's helper dialog and parses the result array
 * into parallel date, type and amount lists. It then shows them in winningList through a
 * one-column MarketAdapter2. On failure it dismisses the dialog and shows a connectivity toast.
 */
package app.ui.listeners;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.recyclerview.widget.RecyclerView;
import app.market.MarketAdapter2;
import com.cybevex.matka.Activity.WinningHistory;
import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.android.volley.Response.Listener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WinningHistoryCallback implements Listener<String>, ErrorListener {
    public final WinningHistory history;

    public WinningHistoryCallback(WinningHistory history) {
        this.history = history;
    }

    @Override
    public void onResponse(String response) {
        WinningHistory history = this.history;
        history.getClass();
        Log.e("edsa", "efsdc" + response);
        // Dismissed before parsing, so the dialog goes away whether or not the JSON is valid.
        history.helper.dismiss();
        try {
            JSONObject json = new JSONObject(response);
            new ArrayList();
            ArrayList types = new ArrayList();
            ArrayList dates = new ArrayList();
            ArrayList amounts = new ArrayList();
            // A missing or non-array result throws into the catch. An empty array sets no adapter,
            // so in both cases the list keeps whatever it showed before.
            JSONArray results = json.getJSONArray("result");
            for (int i = 0; results.length() > i; i++) {
                JSONObject item = results.getJSONObject(i);
                dates.add(item.getString("date"));
                // The amount text joins two fields with a hyphen: points_action "10" and
                // winning_points "90" give "10-90". Every row's type is the fixed string
                // "Winning".
                amounts.add(item.getString("points_action") + "-" + item.getString("winning_points"));
                types.add("Winning");
                RecyclerView.Adapter adapter = new MarketAdapter2(history, dates, types, amounts, 2);
                history.winningList.setLayoutManager(new GridLayoutManager(history, 1));
                history.winningList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            history.helper.dismiss();
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        WinningHistory history = this.history;
        history.getClass();
        volleyError.printStackTrace();
        history.helper.dismiss();
        // Any Volley error, including an error status from the server, produces the same
        // connectivity message.
        Toast.makeText(history, "Check your internet connection", 0).show();
    }
}
