/*
 * Handles taps on the starline timings screen: 0 finishes it, 1 and 2 change the visibility of its
 * detail panel, and the remaining values open play history or a chart page for the current market.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cybevex.matka.Activity.Charts;
import com.cybevex.matka.Activity.PlayHistory;
import com.cybevex.matka.Activity.StarlineTimings;

public final class StarlineTimingsClickListener implements View.OnClickListener {
    public final int i;
    public final StarlineTimings timings;

    public StarlineTimingsClickListener(final StarlineTimings timings, final int i) {
        this.i = i;
        this.timings = timings;
    }

    @Override
    public final void onClick(final View view) {

        switch (this.i) {
            case 0: {
                this.timings.finish();
                break;
            }
            case 1: {
                // Cases 1 and 2 touch only detailPanel's visibility and start nothing.
                this.timings.detailPanel.setVisibility(8);
                break;
            }
            case 2: {
                this.timings.detailPanel.setVisibility(0);
                break;
            }
            case 3: {
                // Sends "type" as "starline", the same extra the history selection's default
                // branch sends to PlayHistory.
                timings.startActivity(new Intent((Context)timings, (Class) PlayHistory.class)
                        .putExtra("type", "starline")
                        .setFlags(268435456));
                break;
            }
            case 4: {

                // Only spaces in marketName are escaped, so "Day One" becomes "Day%20One", while
                // other characters go into the query unchanged; case 4 and default build the same
                // intent.
                timings.startActivity(new Intent((Context) timings, (Class) Charts.class)
                        .setFlags(268435456)
                        .putExtra("href",
                                "https://app-server.example/application_api/chart/getChart.php?market=" + timings.marketName.replace((CharSequence)" ", (CharSequence)"%20")));
                break;
            }
            default: {

                timings.startActivity(new Intent((Context) timings, (Class) Charts.class)
                        .setFlags(268435456)
                        .putExtra("href",
                                "https://app-server.example/application_api/chart/getChart.php?market=" + timings.marketName.replace((CharSequence)" ", (CharSequence)"%20")));
                break;
            }
        }
    }
}
