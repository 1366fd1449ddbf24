/*
 * Holds the views of one game card; GameAdapter fills each field after inflating the layout, and
 * each field stays null until then.
 */
package app.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class GameHolder extends RecyclerView.ViewHolder {
    public TextView statusText;
    public CardView card;
    public TextView nameText;
    public TextView timeText;
    public ImageView infoIcon;
    public GameHolder(View v) {
        super(v);
    }
}
