package app.market;

import android.view.View;
import android.widget.TextView;

import recycler.BidViewHolder;

/**
 * The constructor leaves these views null; whoever creates the holder assigns them.
 */
public final class TimedViewHolder extends BidViewHolder {

    public TextView titleView;

    public TextView subtitleView;

    public TextView timeView;

    public TimedViewHolder(View view) {
        super(view);
    }
}
