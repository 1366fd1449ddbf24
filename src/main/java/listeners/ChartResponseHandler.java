package listeners;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import app.market.MarketAdapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybevex.matka.Activity.ChartMenu;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the chart market names into ChartMenu's list. The same object serves as the success and
 * the error listener. The list shows filteredItems, which the search field narrows.
 */
public final class ChartResponseHandler implements Response.ErrorListener, Response.Listener<String> {
    public final ChartMenu menu;

    public ChartResponseHandler(ChartMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onResponse(String string) {
        ChartMenu menu = this.menu;
        // Closed before parsing, so the loader also goes away when the reply fails to parse.
        menu.loader.dismiss();
        try {
            JSONArray array = new JSONObject(string).getJSONArray("result");
            menu.items.clear();
            for (int i = 0; i < array.length(); i++) {
                menu.items.add(array.getJSONObject(i).getString("games_name"));
            }
            // filteredItems is refilled from items, so every load starts unfiltered. The adapter
            // below holds this same list, which is what the search field narrows.
            menu.filteredItems.clear();
            menu.filteredItems.addAll(menu.items);

            // A row's chart link is built from its name, so names and values are the same list.
            MarketAdapter adapter = new MarketAdapter();
            adapter.names = menu.filteredItems;
            adapter.values = menu.filteredItems;
            adapter.context = menu;
            menu.recyclerView.setLayoutManager(new GridLayoutManager(menu, 1));
            menu.recyclerView.setAdapter(adapter);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // On error the list keeps whatever it showed before; only the loader closes and a toast
        // appears.
        error.printStackTrace();
        this.menu.loader.dismiss();
        Toast.makeText(this.menu, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
