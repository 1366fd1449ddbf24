/*
 * Holds the views of one market card: text fields for name, times, status, market and result, plus
 * a card, a play button, a share layout and an arrow image. All start null until assigned, and
 * ProxyClickListener clicks playButton.
 */
package app.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class MarketCardHolder extends RecyclerView.ViewHolder {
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
