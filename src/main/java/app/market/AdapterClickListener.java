/*
 * Click handler for rows of several adapters, holding the adapter and a row position, with mode
 * choosing the action. Modes 0, 1 and the default start an activity with values read from the
 * adapter's lists at that position, and mode 2 sends a broadcast carrying the position.
 */
package app.market;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.Toast;

import com.cybevex.matka.Activity.Charts;
import com.cybevex.matka.Activity.StarlineGames;

import adapters.StarlineResultAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

public final class AdapterClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter owner;
    public final int position;
    public final int mode;

    public AdapterClickListener(RecyclerView.Adapter owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MarketAdapter adapter = (MarketAdapter) this.owner;
                Context context = (Context) adapter.context;
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK; the row's entry in values is passed
                // as "href".
                context.startActivity(new Intent((Context) adapter.context, Charts.class).setFlags(268435456).putExtra("href", (String) adapter.values.get(this.position)));
                return;
            case 1:
                MarketAdapter2 adapter2 = (MarketAdapter2) this.owner;
                // isOpen and subtitles are read at the same position, so both lists must cover it;
                // a closed market only gets a short toast, duration 0 being LENGTH_SHORT.
                if (((Boolean) adapter2.isOpen.get(this.position)).booleanValue()) {
                    ((Context) adapter2.data).startActivity(new Intent((Context) adapter2.data, StarlineGames.class).setFlags(268435456).putExtra("market", (String) adapter2.subtitles.get(this.position)));
                    return;
                } else {
                    Toast.makeText((Context) adapter2.data, "Market already closed!", 0).show();
                    return;
                }
            case 2:
                ReminderReceiver myReceiver2 = new ReminderReceiver();
                IntentFilter filter = new IntentFilter("android.intent.action.MAIN");
                MarketAdapter2 adapter4 = (MarketAdapter2) this.owner;
                ContextCompat.registerReceiver((Context) adapter4.data, myReceiver2, filter, ContextCompat.RECEIVER_EXPORTED);
                Intent broadCastIntent = new Intent("android.intent.action.MAIN");
                // The position goes out as text, so row 3 sends "3" under "number", to a receiver
                // registered just before the send and unregistered just after.
                broadCastIntent.putExtra("number", "" + this.position);
                ((Context) adapter4.data).sendBroadcast(broadCastIntent);
                ((Context) adapter4.data).unregisterReceiver(myReceiver2);
                return;
            default:
                // Opens StarlineGames with the adapter's single market and the timing at this row.
                StarlineResultAdapter adapter5 = (StarlineResultAdapter) this.owner;
                Context context4 = adapter5.context;
                context4.startActivity(new Intent(adapter5.context, StarlineGames.class).setFlags(268435456).putExtra("market", adapter5.market).putExtra("timing", (String) adapter5.timings.get(this.position)));
                return;
        }
    }
}
