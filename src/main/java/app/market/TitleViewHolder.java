package app.market;

import android.view.View;
import android.widget.TextView;

import recycler.BidViewHolder;

/**
 * The constructor leaves both views null; the adapter assigns them after inflating.
 */
public final class TitleViewHolder extends BidViewHolder {

    public TextView nameView;

    public TextView valueView;

    public TitleViewHolder(View view) {
        super(view);
    }
}
