/*
 * Receives the Volley reply for the starline market list and fills the activity's RecyclerView.
 * The success path dismisses the activity's progress helper, parses a JSON object whose "result"
 * array holds one object per market, builds three lists in step and installs a new adapter; the
 * error path dismisses the helper and shows a toast.
 */
package app.ui.listeners;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import app.market.MarketAdapter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybevex.matka.Activity.StarlineMarkets;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MarketsResponseListener implements Response.ErrorListener, Response.Listener<String> {
    public final StarlineMarkets markets;

    public MarketsResponseListener(StarlineMarkets markets) {
        this.markets = markets;
    }

    @Override
    public final void onResponse(String string) {
        StarlineMarkets markets = this.markets;
        markets.helper.dismiss();
        try {
            JSONObject response = new JSONObject(string);
            JSONArray array = response.getJSONArray("result");

            ArrayList score = new ArrayList();
            ArrayList score2 = new ArrayList();
            ArrayList score3 = new ArrayList();

            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // Titles join digit and pana with a dash, so "digit" 5 and "pana" 140 give
                // "5-140"; a missing key throws JSONException, and then no adapter is installed.
                score.add(object.getString("digit") + "-" + object.getString("pana"));
                score2.add(object.getString("games_name"));
                score3.add(StarlineMarkets.isTimeAhead(object.getString("open_time")));
            }

            MarketAdapter2 adapter = new MarketAdapter2();

            adapter.titles = new ArrayList();
            adapter.subtitles = new ArrayList();
            adapter.isOpen = new ArrayList();

            // The empty lists set just above are replaced by the parsed ones, which always have
            // equal lengths because each loop pass adds exactly one item to each.
            adapter.data = markets;

            adapter.titles = score;
            adapter.subtitles = score2;
            adapter.isOpen = score3;

            // A grid with a span count of 1 lays the markets out in a single column.
            markets.marketList.setLayoutManager(new GridLayoutManager(markets, 1));
            markets.marketList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } catch (JSONException exception) {
            exception.printStackTrace();
            markets.helper.dismiss();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        StarlineMarkets markets = this.markets;

        error.printStackTrace();
        markets.helper.dismiss();
        Toast.makeText(markets, "Check your internet connection", 0).show();
    }
}
