/*
 * Holds the views of one market row for MarketAdapter2's type 0: a clickable container, title,
 * subtitle and status texts, a status icon and an arrow, all set after inflation.
 */
package app.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MarketHolder extends RecyclerView.ViewHolder {
    public RelativeLayout container;
    public TextView titleText;
    public TextView subtitleText;
    public TextView timeText;
    public ImageView iconImage;
    public ImageView arrowImage;
    public MarketHolder(View v) {
        super(v);
    }
}
