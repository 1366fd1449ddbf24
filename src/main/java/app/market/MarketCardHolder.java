package app.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import i0.X_2;

/**
 * ProxyClickListener calls playButton.performClick, so playButton must be assigned before such a
 * listener fires.
 */
public final class MarketCardHolder extends X_2 {
    public TextView footerText;
    public TextView nameText;
    public TextView statusText;
    public TextView openText;
    public LinearLayout playButton;
    public CardView cardView;
    public LinearLayout shareLayout;
    public TextView closeText;
    public TextView marketText;
    public ImageView arrowImage;
    public TextView timeText;
    public TextView resultText;
    public MarketCardHolder(View v) {
        super(v);
    }
}
