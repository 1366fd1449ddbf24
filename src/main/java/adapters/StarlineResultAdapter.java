/*
 * isOpen, timings and results are raw parallel lists read at the same position, and timings alone
 * sets the row count. For each row, the isOpen entry picks the status text, colour, icon and click
 * handler. A running row hands its click to AdapterClickListener with this adapter, the row
 * position and 3. A closed row has no click handler.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.market.AdapterClickListener;
import app.market.CountdownViewHolder;

import com.cybevex.matka.R;

import java.util.ArrayList;

/**
 * Starline draw times of one market with their results. A running draw opens StarlineGames for
 * the market and that time (AdapterClickListener, default mode); a closed one is not clickable.
 */
public final class StarlineResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final String market;
    /**
     * The lists are raw. At bind time, timings and results entries are cast to CharSequence, so
     * they must hold Strings or other CharSequences, or a ClassCastException follows. An isOpen
     * entry counts as running only when it equals the String "1"; an Integer 1 would not.
     */
    public final ArrayList isOpen;
    public final ArrayList timings;
    public final ArrayList results;

    public StarlineResultAdapter(Context context, String market, ArrayList isOpen, ArrayList timings, ArrayList results) {
        this.context = context;
        this.market = market;
        this.isOpen = isOpen;
        this.timings = timings;
        this.results = results;
    }

    @Override
    public final int getItemCount() {
        // results and isOpen must be at least as long as timings, or binding a row throws
        // IndexOutOfBoundsException.
        return this.timings.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_starline_timing, parent, false);
        CountdownViewHolder holder = new CountdownViewHolder(view);
        holder.rootLayout = (RelativeLayout) view.findViewById(R.id.timingRow);
        holder.titleView = (TextView) view.findViewById(R.id.timingTime);
        holder.subtitleView = (TextView) view.findViewById(R.id.timingResult);
        holder.detailView = (TextView) view.findViewById(R.id.timingStatus);
        holder.iconView = (ImageView) view.findViewById(R.id.timingIcon);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This cast holds because onCreateViewHolder only ever builds a CountdownViewHolder.
        CountdownViewHolder holder = (CountdownViewHolder) viewHolder;
        holder.titleView.setText((CharSequence) this.timings.get(position));
        holder.subtitleView.setText((CharSequence) this.results.get(position));
        // Putting the constant first means a null isOpen entry falls into the closed branch
        // instead of throwing.
        if ("1".equals(this.isOpen.get(position))) {
            holder.detailView.setText("Betting is Running");
            holder.detailView.setTextColor(Color.parseColor("#007604"));
            holder.iconView.setImageResource(R.drawable.menu_check);
            // A new listener is made on each bind so it carries the row's current position.
            holder.rootLayout.setOnClickListener(new AdapterClickListener(this, position, 3));
        } else {
            holder.detailView.setText("Betting is Closed");
            holder.detailView.setTextColor(Color.parseColor("#FF0000"));
            holder.iconView.setImageResource(R.drawable.exclamation_142285);
            // Holders are recycled. Without this reset, a closed row that reuses a former running
            // row's holder would keep the old listener and open that row's draw.
            holder.rootLayout.setOnClickListener(null);
        }
    }
}
