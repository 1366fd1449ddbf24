package app.products;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybevex.matka.R;

/**
 * Row of ResultAdapter type 2 (one_product_layout): an image with a title and a subtitle. Unlike
 * its siblings it finds its views itself, because ResultAdapter does not assign them.
 */
public final class ImageTextHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;

    public ImageTextHolder(View view) {
        super(view);
        // The views are looked up once per holder. A recycled row reuses them, and an id missing
        // from the layout leaves the field null.
        this.imageView = (ImageView) view.findViewById(R.id.productImage);
        this.titleText = (TextView) view.findViewById(R.id.productTitle);
        this.subtitleText = (TextView) view.findViewById(R.id.productSubtitle);
    }
}
