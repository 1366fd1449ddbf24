/*
 * RecyclerView adapter whose mode, fixed by the constructor used, picks the row layout, holder
 * type, item count and binding. Mode 0 lists market names whose clicks open a chart, mode 1 lists
 * names with an action view, and mode 2 lists messages whose sender decides between an admin and a
 * normal layout. The context field holds a Context in mode 0 but the sender list in mode 2.
 */
package app.market;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevex.matka.R;
import com.cybevex.matka.Utils.latobold;
import com.cybevex.matka.Utils.latonormal;

import androidx.recyclerview.widget.RecyclerView;


import app.ui.listeners.MarketActionListener;

import java.util.ArrayList;

public final class MarketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int mode;
    /**
     * Row titles in every mode; null after the no-argument constructor until assigned.
     */
    public ArrayList names;
    /**
     * A Context in mode 0 and the per-row sender list in mode 2; this class never reads it in mode
     * 1.
     */
    public Object context;
    /**
     * Chart links in mode 0, which AdapterClickListener passes on as "href", and the text of the
     * value views in mode 2.
     */
    public ArrayList values;

    /**
     * Mode 1 leaves names and values null, so both must be assigned before the adapter is
     * attached: getItemCount reads values and binding reads names.
     */
    public MarketAdapter() {
        this.mode = 1;
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                // Modes 0 and 1 count values but bind names, so names needs at least as many
                // entries as values; mode 2 counts names, so values and senders must be at least
                // as long.
                return values.size();
            case 1:
                return values.size();
            default:
                return names.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (mode) {
            case 0:
                NameViewHolder nameHolder = (NameViewHolder) holder;
                nameHolder.nameView.setText((CharSequence) names.get(i));
                // The listener keeps this adapter and i; a click then starts Charts with
                // values.get(i).
                nameHolder.container.setOnClickListener(new AdapterClickListener(this, i, 0));
                return;
            case 1:
                LabelHolder labelHolder = (LabelHolder) holder;
                labelHolder.labelText.setText((CharSequence) names.get(i));
                labelHolder.actionView.setOnClickListener(new MarketActionListener(this, i, 1));
                return;
            default:
                // Each sender must be non-null, since equals is called on it.
                DetailViewHolder detailViewHolder = (DetailViewHolder) holder;
                // Rows whose sender is "admin" use the admin layout part.
                if (((String) ((ArrayList) context).get(i)).equals("admin")) {
                    detailViewHolder.adminTitleView.setText((CharSequence) names.get(i));
                    detailViewHolder.adminValueView.setText((CharSequence) values.get(i));
                    // 0 is VISIBLE and 8 is GONE; both containers are set on every bind because a
                    // reused holder may still show the other layout from its last row.
                    detailViewHolder.adminContainer.setVisibility(0);
                    detailViewHolder.valueContainer.setVisibility(8);
                    return;
                }
                detailViewHolder.titleView.setText((CharSequence) names.get(i));
                detailViewHolder.valueView.setText((CharSequence) values.get(i));
                detailViewHolder.valueContainer.setVisibility(0);
                detailViewHolder.adminContainer.setVisibility(8);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_info_header, parent, false);
                NameViewHolder nameHolder = new NameViewHolder(view);
                nameHolder.nameView = (TextView) view.findViewById(R.id.market_name);
                nameHolder.container = (RelativeLayout) view.findViewById(R.id.name_container);
                return nameHolder;
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_main_market, parent, false);
                LabelHolder labelHolder = new LabelHolder(view);
                labelHolder.labelText = (TextView) view.findViewById(R.id.game_name);
                labelHolder.actionView = view.findViewById(R.id.alarm);
                return labelHolder;
            }
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_market_info, parent, false);
                DetailViewHolder detailViewHolder = new DetailViewHolder(view);
                detailViewHolder.titleView = (latobold) view.findViewById(R.id.market_title);
                detailViewHolder.valueView = (latonormal) view.findViewById(R.id.market_value);
                detailViewHolder.valueContainer = (RelativeLayout) view.findViewById(R.id.value_container);
                detailViewHolder.adminTitleView = (latobold) view.findViewById(R.id.admin_title);
                detailViewHolder.adminValueView = (latonormal) view.findViewById(R.id.admin_value);
                detailViewHolder.adminContainer = (RelativeLayout) view.findViewById(R.id.admin_container);
                return detailViewHolder;
            }
        }
    }

    /**
     * Does nothing in any mode; the cast in mode 1 only checks the holder's type.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (mode) {
            case 1:
                LabelHolder labelHolder = (LabelHolder) holder;
                break;
            default:
                break;
        }
    }

    /**
     * Mode 0: the Context is kept in the untyped context field and the two lists are kept as
     * given, not copied.
     */
    public MarketAdapter(Context context, ArrayList marketArrayList, ArrayList valueArrayList) {
        this.mode = 0;
        this.names = new ArrayList();
        new ArrayList();
        this.context = context;
        this.names = marketArrayList;
        this.values = valueArrayList;
    }

    /**
     * Mode 2: the sender list goes into context, and names, values and senders are matched by
     * index.
     */
    public MarketAdapter(ArrayList names, ArrayList values, ArrayList senders) {
        this.mode = 2;
        this.names = new ArrayList();
        this.values = new ArrayList();
        new ArrayList();
        this.names = names;
        this.values = values;
        this.context = senders;
    }
}
