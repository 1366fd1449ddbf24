package app.market;

import android.view.View;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * The creating adapter assigns the views after construction, and they stay null until then.
 */
public final class GameResultViewHolder extends BaseViewHolder {
    public TextView closeNumber;
    public TextView dateText;
    public TextView gameName;
    public TextView openNumber;

    public GameResultViewHolder(View view) {
        super(view);
    }
}
