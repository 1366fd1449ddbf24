package app.market;

import android.view.View;
import android.widget.TextView;

import i0.X_2;

/**
 * Fields start null and must be assigned by whoever creates the holder.
 */
public final class LabelHolder extends X_2 {
    public View actionView;
    public TextView labelText;
    public LabelHolder(View v) {
        super(v);
    }
}
