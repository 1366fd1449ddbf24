package app.market;

import android.view.View;
import android.widget.TextView;

import i0.X_2;

/**
 * MarketAdapter2 fills these fields for its default type, from the notice layout.
 */
public final class RowHolder extends X_2 {
    public TextView nameText;
    public TextView valueText;
    public TextView dateText;
    public TextView countText;
    public RowHolder(View v) {
        super(v);
    }
}
