/*
 * Holds one action view and one label view, both null until the creator assigns them.
 */
package app.market;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LabelHolder extends RecyclerView.ViewHolder {
    public View actionView;
    public TextView labelText;
    public LabelHolder(View v) {
        super(v);
    }
}
