package app.market;

import android.content.Context;

/**
 * Holds the context that ClickDispatcher kind 24 shows its "Market is already closed" toast in.
 * Nothing in the app builds one yet.
 */
public final class MarketItemView {
    public final Context context;

    /**
     * The context is kept as given, so an Activity passed in stays referenced for as long as this
     * object lives.
     */
    public MarketItemView(Context context) {
        this.context = context;
    }
}
