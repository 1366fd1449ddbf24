/*
 * Fills the game-rates screen from a Volley reply. The success path logs the raw body, dismisses
 * the loader and writes a "min ka max" label into the text view matching each entry's "type"; the
 * error path dismisses the loader and shows a toast.
 */
package app.ui.listeners;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybevex.matka.Activity.GameRates;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RatesResponseListener implements Response.ErrorListener, Response.Listener<String> {
    public final GameRates rates;

    public RatesResponseListener(GameRates rates) {
        this.rates = rates;
    }

    @Override
    public final void onResponse(final String s) {
        final GameRates rates = this.rates;

        Log.e("ss", s);
        rates.loader.dismiss();
        try {
            final JSONObject response = new JSONObject(s);
            final JSONArray array = response.getJSONArray("result");
            for (int i2 = 0; i2 < array.length(); ++i2) {
                final JSONObject object = array.getJSONObject(i2);
                final String string = object.getString("type");
                // For "min_value" 10 and "max_value" 95 the label reads "10 ka 95".
                final String s2 = object.getString("min_value") + " ka " + object.getString("max_value");
                // Type names must match exactly; unknown types are skipped, and a type that
                // appears twice ends up showing the later entry's label.
                if ("Single Digit".equals(string)) {
                    rates.singleDigitRate.setText((CharSequence)s2);
                } else if ("Jodi Digit".equals(string)) {
                    rates.jodiDigitRate.setText((CharSequence)s2);
                } else if ("Single Pana".equals(string)) {
                    rates.singlePanaRate.setText((CharSequence)s2);
                } else if ("Double Pana".equals(string)) {
                    rates.doublePanaRate.setText((CharSequence)s2);
                } else if ("Triple Pana".equals(string)) {
                    rates.triplePanaRate.setText((CharSequence)s2);
                } else if ("Half Sangam".equals(string)) {
                    rates.halfSangamRate.setText((CharSequence)s2);
                } else if ("Full Sangam".equals(string)) {
                    rates.fullSangamRate.setText((CharSequence)s2);
                } else continue;
            }
        } catch (final JSONException e) {
            // A parse failure stops the loop where it is, so labels already written stay, the rest
            // keep their old text, and the user gets no message.
            e.printStackTrace();
        }
    }

    @Override
    public final void onErrorResponse(final VolleyError ex) {
        final GameRates rates = this.rates;

        ex.printStackTrace();
        rates.loader.dismiss();
        Toast.makeText(rates, "Check your internet connection", 0).show();
    }
}
