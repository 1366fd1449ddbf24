package app.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BidViewHolder;

/**
 * The constructor leaves these views null; whoever creates the holder assigns them.
 */
public final class MarketViewHolder extends BidViewHolder {

    public ImageView iconView;

    public TextView statusView;

    public TextView titleView;

    public TextView subtitleView;

    public MarketViewHolder(View view) {
        super(view);


    }
}
