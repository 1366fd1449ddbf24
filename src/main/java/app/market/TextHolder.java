/*
 * Holds the single text view of a plain list row, filled by ResultAdapter after inflation.
 */
package app.market;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextHolder extends RecyclerView.ViewHolder {
    public TextView textView;
    public TextHolder(View v) {
        super(v);
    }
}
