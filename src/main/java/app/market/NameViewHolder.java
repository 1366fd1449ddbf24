/*
 * Holder for a name row; its text view and container start null and are set by MarketAdapter in
 * mode 0.
 */
package app.market;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class NameViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout container;
    public TextView nameView;

    public NameViewHolder(View view) {
        super(view);
    }
}
