/*
 * Holds an icon and three text views for one RecyclerView row; every field starts null because the
 * constructor sets none of them.
 */
package app.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MarketViewHolder extends RecyclerView.ViewHolder {

    public ImageView iconView;

    public TextView statusView;

    public TextView titleView;

    public TextView subtitleView;

    public MarketViewHolder(View view) {
        super(view);


    }
}
