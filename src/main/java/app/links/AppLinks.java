package app.links;

import android.content.Context;

/**
 * The support link that the help, recharge and forgot buttons open: a WhatsApp chat with the
 * admin number that get_wallet.php stored as admin_wp, without its "+91", spaces and dashes.
 */
public final class AppLinks {

    private AppLinks() {
    }

    public static String getUrl(Context context) {
        return "https://wa.me/91" + context.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("admin_wp", "").replaceAll("\\s|-", "").replace("+91", "");
    }

    public static String getLink(Context context) {
        return getUrl(context);
    }

    public static String getLinkUrl(Context context) {
        return getUrl(context);
    }
}
