package listeners;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import app.market.GameAdapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybevex.matka.Activity.DelhiJodiMarkets;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the Delhi markets into DelhiJodiMarkets' list as game cards. The same object serves as the
 * success and the error listener.
 */
public final class JodiResponseHandler implements Response.ErrorListener, Response.Listener<String> {
    public final DelhiJodiMarkets markets;

    public JodiResponseHandler(DelhiJodiMarkets markets) {
        this.markets = markets;
    }

    @Override
    public final void onResponse(String string) {
        DelhiJodiMarkets markets = this.markets;
        // Closed before parsing, so it also goes away when the reply fails to parse.
        markets.loader.dismiss();
        try {
            JSONArray array = new JSONObject(string).getJSONArray("result");
            // Parallel lists: the market name (shown, and passed on as "market"), its time (shown,
            // and passed on as "timing") and is_open ("1" while betting runs).
            ArrayList names = new ArrayList();
            ArrayList times = new ArrayList();
            ArrayList states = new ArrayList();
            // All three lists grow together by one entry per row. A row missing any key throws,
            // and then no adapter is set.
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                names.add(object.getString("games_name"));
                times.add(object.getString("time"));
                states.add(object.getString("is_open"));
            }
            // names and times are each passed twice, once for display and once as the values
            // handed on.
            GameAdapter adapter = new GameAdapter(markets, names, states, times, names, times, 0);
            markets.marketList.setLayoutManager(new GridLayoutManager(markets, 1));
            markets.marketList.setAdapter(adapter);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The current list stays as it is; only the loader closes and a toast is shown.
        error.printStackTrace();
        this.markets.loader.dismiss();
        Toast.makeText(this.markets, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
