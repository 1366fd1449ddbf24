/*
 * Routes a click on the Delhi jodi markets screen by the action code fixed at construction: 0
 * closes the activity, 1 shows its overlay, 2 opens play history with type "delhi", and any other
 * value opens the chart menu.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.cybevex.matka.Activity.ChartMenu;
import com.cybevex.matka.Activity.DelhiJodiMarkets;
import com.cybevex.matka.Activity.PlayHistory;

public final class DelhiJodiClickListener implements View.OnClickListener {

    public final DelhiJodiMarkets markets;
    public final int action;

    public DelhiJodiClickListener(DelhiJodiMarkets delhiJodiMarkets, int i) {
        this.action = i;
        this.markets = delhiJodiMarkets;
    }

    @Override
    public final void onClick(View view) {
        final DelhiJodiMarkets markets = this.markets;
        final int i = this.action;
        if ((i) == 0) {
            markets.finish();
            return;
        }
        if ((i) == 1) {
            // 0 is View.VISIBLE; this listener only ever shows the overlay and never hides it
            // again.
            markets.overlayLayout.setVisibility(0);
            return;
        }
        if (i == 2) {
            markets.startActivity(new Intent(markets, PlayHistory.class).putExtra("type", "delhi").setFlags(268435456));
            return;
        }
        markets.startActivity(new Intent(markets, ChartMenu.class));
    }
}
