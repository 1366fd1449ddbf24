package app.ui.listeners;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.cybevex.matka.Activity.PaymentWebActivity;

/**
 * Chrome client of the payment page. The page may open windows (PaymentWebActivity enables
 * multiple windows): each new window gets a WebView whose links AppWebViewClient mode 0 routes
 * back into the payment page.
 */
public final class AppWebChromeClient extends WebChromeClient {
    public final PaymentWebActivity activity;
    public final int mode;

    public AppWebChromeClient(PaymentWebActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // This WebView is never added to a layout. It only receives the window's first link, which
        // its client passes on to the payment page.
        WebView window = new WebView(activity);
        window.setWebViewClient(new AppWebViewClient(0, activity));
        ((WebView.WebViewTransport) resultMsg.obj).setWebView(window);
        resultMsg.sendToTarget();
        return true;
    }
}
