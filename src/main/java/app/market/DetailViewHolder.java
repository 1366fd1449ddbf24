package app.market;

import android.view.View;
import android.widget.RelativeLayout;

import com.cybevex.matka.Utils.latobold;
import com.cybevex.matka.Utils.latonormal;

import recycler.BaseViewHolder;

/**
 * Holds both layouts of a message row. Binding shows exactly one container and hides the other.
 */
public final class DetailViewHolder extends BaseViewHolder {
    public RelativeLayout adminContainer;
    public latobold adminTitleView;
    public latonormal adminValueView;
    public RelativeLayout valueContainer;
    public latobold titleView;
    public latonormal valueView;

    public DetailViewHolder(View view) {
        super(view);
    }
}
