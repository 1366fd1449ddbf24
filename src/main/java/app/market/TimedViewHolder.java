/*
 * Holds title, subtitle and time text views for one RecyclerView row, all null until assigned
 * outside the constructor.
 */
package app.market;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TimedViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;

    public TextView subtitleView;

    public TextView timeView;

    public TimedViewHolder(View view) {
        super(view);
    }
}
