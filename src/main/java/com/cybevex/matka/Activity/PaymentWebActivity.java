package com.cybevex.matka.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cybevex.matka.R;

import app.ui.listeners.AppWebChromeClient;
import app.ui.listeners.AppWebViewClient;

public class PaymentWebActivity extends AppCompatActivity {

    public WebView webView;
    /**
     * Replaced in onCreate by the extra, and getStringExtra returns null when that extra is
     * absent.
     */
    public String payUrl = "";

    @SuppressLint({"SetJavaScriptEnabled"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_payment_web);

        webView = findViewById(R.id.webView);

        payUrl = getIntent().getStringExtra("pay_url");
        Log.e("TAG", "onCreate: payurl " + payUrl);

        WebSettings settings = webView.getSettings();

        settings.setDomStorageEnabled(true);

        settings.setJavaScriptEnabled(true);

        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setSupportMultipleWindows(true);

        settings.setMediaPlaybackRequiresUserGesture(false);

        // A secure page may not load plain-http subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        webView.setWebChromeClient(new AppWebChromeClient(this, 0));

        webView.setWebViewClient(new AppWebViewClient(1, this));

        webView.loadUrl(payUrl);

    }

    @Override
    public final void onBackPressed() {
        // Back first pops pages inside the WebView, and the activity finishes only when no history
        // is left.
        if (webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }

    /**
     * Returns true whenever the URL was acted on here, including failures that only show a toast,
     * and false when none of the three cases matched.
     */
    public static boolean handlePaymentUrl(PaymentWebActivity activity, String url) {

        Log.d("PaymentURL", "URL: " + url);

        // This check comes first, so a URL ending in "/status/success" or "?result=success" goes
        // to MainActivity even if it also matches a later scheme. Finishing this activity keeps
        // back from returning to the payment page.
        if (url.endsWith("success")) {

            activity.startActivity(new Intent(activity, MainActivity.class));

            activity.finish();

            return true;
        }


        // ✅ 1. Intent URL
        if (url.startsWith("intent://")) {

            try {

                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

                if (intent != null) {

                    // With the component and selector cleared, the parsed intent is resolved by
                    // its action, data and the browsable category rather than by a class named in
                    // the link.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);

                    String pkg = intent.getPackage();


                    // Check if app installed
                    boolean installed = false;
                    // getPackageInfo throws when the package is absent, which leaves installed
                    // false.
                    if (pkg != null) {
                        try {
                            activity.getPackageManager().getPackageInfo(pkg, 0);
                            installed = true;
                        } catch (Exception e) {
                            // Not installed
                        }
                    }

                    // A link that names no package goes to whichever app takes it.
                    if (installed || pkg == null) {
                        // A throw here, such as no activity matching the intent, drops to the
                        // outer catch, which shows the failure toast and still returns true.
                        activity.startActivity(intent);
                        return true;
                    }


                    // ❌ App not installed → open Play Store

                    Toast.makeText(activity,
                            "App not installed: " + pkg,
                            Toast.LENGTH_SHORT).show();


                    Intent storeIntent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + pkg)
                    );

                    activity.startActivity(storeIntent);


                    return true;

                }

            } catch (Exception e) {

                e.printStackTrace();

                Toast.makeText(activity,
                        "Failed to open payment app",
                        Toast.LENGTH_SHORT).show();

                return true;
            }
        }


        // ✅ 2. UPI deep links

        boolean isSupportedScheme =
                url.startsWith("upi:")
                        || url.startsWith("paytmmp:")
                        || url.startsWith("phonepe:")
                        || url.startsWith("gpay:")
                        || url.startsWith("tez:");

        if (isSupportedScheme) {

            try {

                // Any throw, such as no app to handle the link, becomes a toast, and true is
                // returned either way.
                activity.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                );

            } catch (Exception e) {

                Toast.makeText(activity,
                        "No app found to handle this request",
                        Toast.LENGTH_SHORT).show();

            }

            return true;
        }

        // Ordinary web pages and any other scheme fall through to here.
        return false;
    }
}
