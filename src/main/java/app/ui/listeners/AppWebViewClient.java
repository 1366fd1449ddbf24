package app.ui.listeners;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cybevex.matka.Activity.PaymentWebActivity;

/**
 * Web client of the payment page. Mode 1 (the page itself) lets PaymentWebActivity.handlePaymentUrl
 * take the success, intent:// and UPI app links and loads every other link in place. Mode 0 (a
 * window the page opens) also passes its links there and loads the others in the page's WebView.
 */
public final class AppWebViewClient extends WebViewClient {
    public final int mode;
    public final PaymentWebActivity activity;

    public AppWebViewClient(int mode, PaymentWebActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The request overload delegates to the String one, so both API levels route links the
        // same way.
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    @SuppressWarnings("deprecation")
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Payment links are checked first in both modes.
        if (PaymentWebActivity.handlePaymentUrl(activity, url)) {
            return true;
        }
        if (mode == 0) {
            // The link loads in the payment page's WebView, not in the window's own view, so the
            // window never shows content.
            activity.webView.loadUrl(url);
            return true;
        }
        // Returning false lets the WebView load the link itself.
        return false;
    }
}
