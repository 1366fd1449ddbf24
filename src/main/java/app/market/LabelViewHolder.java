/*
 * Holds an icon and five latobold views for one RecyclerView row; the constructor passes only the
 * row view up, so every field starts null.
 */
package app.market;

import android.view.View;
import android.widget.ImageView;

import com.cybevex.matka.Utils.latobold;

import androidx.recyclerview.widget.RecyclerView;

public final class LabelViewHolder extends RecyclerView.ViewHolder {

    public ImageView iconView;

    public latobold labelFive;

    public latobold labelFour;

    public latobold labelOne;

    public latobold labelThree;

    public latobold labelTwo;

    public LabelViewHolder(View view) {
        super(view);

    }
}
