/*
 * Holds the views of one countdown row for a RecyclerView; the constructor only passes the row
 * view up, so each field stays null until code outside assigns it.
 */
package app.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import androidx.recyclerview.widget.RecyclerView;

public final class CountdownViewHolder extends RecyclerView.ViewHolder {

    public ImageView iconView;

    public RelativeLayout rootLayout;

    public TextView titleView;

    public TextView subtitleView;

    public TextView detailView;

    public CountdownView countdownView;

    public CountdownViewHolder(View view) {
        super(view);


    }
}
