/*
 * Shows pairs of strings in a RecyclerView, one card_title row for each entry of the titles list.
 * onCreateViewHolder inflates the row and caches its name and status views in a TitleViewHolder.
 * onBindViewHolder then writes the title and the subtitle at the same position into them.
 */
package app.market;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybevex.matka.R;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class TitleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this list, and its length sets the row count, so subtitles must
     * hold at least as many entries or binding throws IndexOutOfBoundsException.
     */
    public ArrayList titles = new ArrayList();

    public final ArrayList subtitles;

    @Override
    public final int getItemCount() {
        return this.titles.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TitleViewHolder viewHolder = (TitleViewHolder) holder;
        viewHolder.nameView.setText( (CharSequence)this.titles.get(position));
        viewHolder.valueView.setText((CharSequence)this.subtitles.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.card_title, parent, false);
        TitleViewHolder holder = new TitleViewHolder(view);
        holder.nameView = (TextView) view.findViewById(R.id.name);
        holder.valueView = (TextView) view.findViewById(R.id.status);
        return holder;
    }

    public TitleListAdapter(ArrayList titles, ArrayList subtitles) {

        new ArrayList<>();
        this.titles = titles;
        this.subtitles = subtitles;
    }
}
