/*
 * The type value makes no difference, since both branches trigger the holder's play button.
 */
package app.market;

import android.view.View;

// Forwards clicks to the card's play button
public final class ProxyClickListener implements View.OnClickListener {
    public final int type;
    public final MarketCardHolder holder;
    public ProxyClickListener(MarketCardHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                // performClick runs the play button's own listener as if it were tapped;
                // playButton must be set, or this throws NullPointerException.
                holder.playButton.performClick();
                break;
            default:
                holder.playButton.performClick();
                break;
        }
    }
}
