package app.market;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * The creating adapter assigns the views after construction, and they stay null until then.
 */
public final class NameViewHolder extends BaseViewHolder {
    public RelativeLayout container;
    public TextView nameView;

    public NameViewHolder(View view) {
        super(view);
    }
}
