package app.market;

import android.view.View;
import android.widget.TextView;

import i0.X_2;

/**
 * ResultAdapter fills this field for type 0 with a single text view.
 */
public final class TextHolder extends X_2 {
    public TextView textView;
    public TextHolder(View v) {
        super(v);
    }
}
