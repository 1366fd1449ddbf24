/*
 * Turns a chart response into StarCharts' list. It reads the "result" array of the JSON reply and
 * refills the shared list with one StarlineResult per entry. It then attaches a new ResultAdapter
 * over that same list object, and a one-column GridLayoutManager, to charts.chartList. The list
 * belongs to the caller, so the caller sees the new rows too. kind is stored but not read here.
 */
package handlers;

import androidx.recyclerview.widget.GridLayoutManager;

import app.market.ResultAdapter;
import app.market.StarlineResult;

import com.android.volley.Response;
import com.cybevex.matka.Activity.StarCharts;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills StarCharts' list with one result row per draw of the game and shows it. kind 4 is the
 * only kind used.
 */
public final class ChartResponseListener implements Response.Listener<String> {
    public final int kind;
    public final StarCharts charts;
    public final ArrayList list;

    public ChartResponseListener(int kind, StarCharts charts, ArrayList list) {
        this.kind = kind;
        this.charts = charts;
        this.list = list;
    }

    @Override
    public final void onResponse(String string) {
        StarCharts charts = this.charts;
        try {
            JSONArray array = new JSONObject(string).getJSONArray("result");
            // Clearing first means a repeated response replaces the rows instead of adding to
            // them.
            this.list.clear();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // Starline rows show only the result date and number.
                this.list.add(new StarlineResult(charts.isStarline, object.getString("game_name"), object.getString("open_number"), object.getString("result_date"), object.getString("open_panna"), object.getString("digit"), object.getString("close_panna")));
            }
            ResultAdapter adapter = new ResultAdapter();
            adapter.items = this.list;
            charts.chartList.setLayoutManager(new GridLayoutManager(charts, 1));
            charts.chartList.setAdapter(adapter);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }
}
