/*
 * Holder for a message row with two title and value pairs, one for admin rows and one for all
 * others; MarketAdapter in mode 2 fills one pair and hides the other container.
 */
package app.market;

import android.view.View;
import android.widget.RelativeLayout;

import com.cybevex.matka.Utils.latobold;
import com.cybevex.matka.Utils.latonormal;

import androidx.recyclerview.widget.RecyclerView;

public final class DetailViewHolder extends RecyclerView.ViewHolder {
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
