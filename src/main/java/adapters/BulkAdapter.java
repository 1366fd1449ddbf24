/*
 * Rows are read from the three lists by the same position, and the row count comes from types
 * alone. The adapter never changes those lists. A tap on a row's icon only reports that row's
 * position to the owning screen as a broadcast.
 */
package adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybevex.matka.Activity.SingleBetBulk;
import com.cybevex.matka.R;

import app.market.MarketViewHolder;

import java.util.ArrayList;

/**
 * The bulk-bet list of SingleBetBulk: one row per staged bet with its digit, amount and session. A
 * row's delete icon broadcasts Intent.ACTION_MAIN with "number" = the row position, which the
 * screen's ActionReceiver removes.
 */
public final class BulkAdapter extends RecyclerView.Adapter<MarketViewHolder> implements View.OnClickListener {
    public final SingleBetBulk context;
    /**
     * digits, amounts and types are parallel lists. digits and amounts must be at least as long as
     * types, or onBindViewHolder throws IndexOutOfBoundsException.
     */
    public final ArrayList<String> digits;
    public final ArrayList<String> amounts;
    public final ArrayList<String> types;
    public final int type;

    public BulkAdapter(SingleBetBulk context, ArrayList<String> digits, ArrayList<String> amounts, ArrayList<String> types, int type) {
        this.context = context;
        this.digits = digits;
        this.amounts = amounts;
        this.types = types;
        this.type = type;
    }

    @Override
    public final int getItemCount() {
        return types.size();
    }

    @Override
    public final MarketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_layout, parent, false);
        MarketViewHolder holder = new MarketViewHolder(view);
        // The title view (date) shows the digit, the subtitle view (item_two) shows the amount,
        // and the status view (address) shows the session.
        holder.titleView = view.findViewById(R.id.date);
        holder.subtitleView = view.findViewById(R.id.item_two);
        holder.statusView = view.findViewById(R.id.address);
        holder.iconView = view.findViewById(R.id.img_action);
        return holder;
    }

    @Override
    public final void onBindViewHolder(MarketViewHolder holder, int position) {
        holder.titleView.setText(digits.get(position));
        holder.subtitleView.setText(amounts.get(position));
        holder.statusView.setText(types.get(position));
        // The tag is reset on every bind because a recycled holder comes back at a new position.
        // This way one shared listener can tell which row was tapped.
        holder.iconView.setTag(position);
        holder.iconView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // The tag holds a boxed Integer, and concatenating it with "" turns it into text, so
        // position 3 is sent as "3".
        intent.putExtra("number", "" + view.getTag());
        // The intent carries only the action and the extra, so it is delivered to whatever
        // receiver listens for ACTION_MAIN.
        context.sendBroadcast(intent);
    }
}
