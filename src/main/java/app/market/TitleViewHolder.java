/*
 * Holds the two text views that TitleListAdapter fills with a title and its paired value.
 */
package app.market;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleViewHolder extends RecyclerView.ViewHolder {

    public TextView nameView;

    public TextView valueView;

    public TitleViewHolder(View view) {
        super(view);
    }
}
