/*
 * Holds the four text views of a notice row, which MarketAdapter2 fills with a title, a date, a
 * value with a symbol, and a count.
 */
package app.market;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RowHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public TextView valueText;
    public TextView dateText;
    public TextView countText;
    public RowHolder(View v) {
        super(v);
    }
}
