/*
 * Turns the server's JSON reply into a one-column list on GameResultsMain. Each entry of the
 * "result" array gives a name and an href, which go into two lists kept in the same order and are
 * handed to a new MarketAdapter together. The handler only listens for success and does not touch
 * a loader.
 */
package listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import app.market.MarketAdapter;

import com.android.volley.Response;
import com.cybevex.matka.Activity.GameResultsMain;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the game names and their result page links into GameResultsMain's list.
 */
public final class ResultsResponseHandler implements Response.Listener<String> {
    public final GameResultsMain results;

    public ResultsResponseHandler(GameResultsMain results) {
        this.results = results;
    }

    @Override
    public final void onResponse(String string) {
        GameResultsMain results = this.results;
        try {
            // A reply without "result", or an entry without "games_name" or "href", throws
            // JSONException, so the list already on screen is left unchanged.
            JSONArray array = new JSONObject(string).getJSONArray("result");
            ArrayList names = new ArrayList();
            ArrayList links = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                names.add(object.getString("games_name"));
                links.add(object.getString("href"));
            }
            // Entry i of names goes with entry i of links, since both are filled in the same loop
            // pass.
            MarketAdapter adapter = new MarketAdapter(results, names, links);
            results.resultList.setLayoutManager(new GridLayoutManager(results, 1));
            results.resultList.setAdapter(adapter);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }
}
