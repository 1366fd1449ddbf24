/*
 * Click handler for GameAdapter rows. Mode 0 opens Charts with a chart link built from the row's
 * market name and logs that link; any other mode opens DelhiGames with the row's market name and
 * timing.
 */
package app.market;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.cybevex.matka.Activity.Charts;
import com.cybevex.matka.Activity.DelhiGames;

import java.util.ArrayList;

public final class GameClickListener implements View.OnClickListener {
    public final GameAdapter owner;
    public final int position;
    public final int mode;

    public GameClickListener(GameAdapter gameAdapter, int position, int mode) {
        this.mode = mode;
        this.owner = gameAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                GameAdapter adapter = this.owner;
                Context context = adapter.context;
                Intent flags = new Intent(adapter.context, Charts.class).setFlags(268435456);
                // The market name is URL-encoded. For market "X Y" the link ends with "market=X%20Y".
                StringBuilder sb = new StringBuilder("https://results.example/application_api/chart2/getChart.php?market=");
                ArrayList arrayList = adapter.subtitles;
                int i = this.position;
                // Uri.encode keeps letters and digits and percent-escapes spaces and most
                // punctuation, so names with spaces still give a valid query.
                context.startActivity(flags.putExtra("href", sb.append(Uri.encode((String) arrayList.get(i))).toString()));
                // The log rebuilds the same string instead of reusing sb, under the tag "curl".
                Log.e("curl", "https://results.example/application_api/chart2/getChart.php?market=" + Uri.encode((String) adapter.subtitles.get(i)));
                return;
            default:
                GameAdapter adapter2 = this.owner;
                Context context2 = adapter2.context;
                Intent flags2 = new Intent(adapter2.context, DelhiGames.class).setFlags(268435456);
                ArrayList arrayList2 = adapter2.subtitles;
                int i2 = this.position;
                // subtitles and labels are parallel lists, so position 2 takes subtitles[2] as the
                // market and labels[2] as the timing.
                context2.startActivity(flags2.putExtra("market", (String) arrayList2.get(i2)).putExtra("timing", (String) adapter2.labels.get(i2)));
                return;
        }
    }
}
