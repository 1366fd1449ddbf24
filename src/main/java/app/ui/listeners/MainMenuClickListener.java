/*
 * Runs the action for one menu or drawer row of MainActivity when it is tapped. The row is chosen
 * by a fixed index. Each listener holds the activity and its index, and onClick switches on that
 * index. Most branches hand a target activity class and a flag value to ActivityLauncher.launch.
 * The others open a link from AppLinks or the "matka" preferences, share text, sign out, or toggle
 * the drawer. Several indices lead to the same place, so changing one row's target leaves its
 * twins untouched, and stored links are read at tap time, not at construction.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import android.content.Context;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.attrs.ActivityLauncher;
import app.links.AppLinks;
import kotlin.jvm.internal.Intrinsics;

import com.cybevex.matka.Activity.DelhiJodiMarkets;
import com.cybevex.matka.Activity.DepositMoney;
import com.cybevex.matka.Activity.FundsActivity;
import com.cybevex.matka.Activity.GameHistorySelection;
import com.cybevex.matka.Activity.GameRates;
import com.cybevex.matka.Activity.HowToPlay;
import com.cybevex.matka.Activity.MainActivity;
import com.cybevex.matka.Activity.Splash;
import com.cybevex.matka.Activity.StarlineMarkets;
import com.cybevex.matka.Activity.TransactionHistory;
import com.cybevex.matka.Activity.TransferCoin;
import com.cybevex.matka.Activity.UserOptions;
import com.cybevex.matka.Activity.Wallet;
import com.cybevex.matka.Activity.Withdraw;
import com.cybevex.matka.Activity.WithdrawDetails;
import com.cybevex.matka.Activity.notification.NotificationActivity;
import com.cybevex.matka.R;

public final class MainMenuClickListener implements View.OnClickListener {

    /**
     * Set once by the caller. Values 0 to 28 have their own branches, and any other value falls to
     * the default branch.
     */
    public final int index;
    /**
     * The screen every branch acts on: it starts the next activity, supplies the preferences and
     * the drawer, and is finished on sign-out.
     */
    public final MainActivity activity;

    public MainMenuClickListener(final MainActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // Each case copies this.activity into a local and returns on its own. The only
        // fall-through is the empty case 27 into case 28.
        switch (this.index) {
            case 0: {
                MainActivity activity = this.activity;
                // The string "this$0" and the flag 268435456 are passed unchanged to
                // ActivityLauncher.launch, as in every launch branch below; only the target class
                // differs.
                ActivityLauncher.launch(activity, "this$0", activity, StarlineMarkets.class, 268435456);
                return;
            }
            case 1: {
                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Indices 1, 8 and 20 all open the link that AppLinks.getUrl returns for the
                // application context, in whatever app handles VIEW for it.
                Uri uri = Uri.parse(AppLinks.getUrl(activity.getApplicationContext()));
                activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
            }
            case 2: {
                MainActivity activity = this.activity;
                // Same target as the default branch, so index 2 and any unlisted index behave
                // alike.
                ActivityLauncher.launch(activity, "this$0", activity, DepositMoney.class, 268435456);
                return;
            }
            case 3: {
                MainActivity activity = this.activity;
                ActivityLauncher.launch(activity, "this$0", activity, DelhiJodiMarkets.class, 268435456);
                return;
            }
            case 4: {
                MainActivity activity = this.activity;
                ActivityLauncher.launch(activity, "this$0", activity, Withdraw.class, 268435456);
                return;
            }
            case 5: {
                MainActivity activity = this.activity;
                ActivityLauncher.launch(activity, "this$0", activity, GameHistorySelection.class, 268435456);
                return;
            }
            case 6: {
                MainActivity activity = this.activity;
                // Indices 6, 14 and 23 launch Wallet this same way; index 12 opens it with a plain
                // intent instead.
                ActivityLauncher.launch(activity, "this$0", activity, Wallet.class, 268435456);
                return;
            }
            case 7: {
                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The admin number that get_wallet.php stored, or an empty dialer before that. DIAL
                // only fills in the dialer; the user still has to place the call.
                String phoneNumber = activity.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("admin_wp", "");
                activity.startActivity(
                        new Intent("android.intent.action.DIAL",
                                Uri.fromParts("tel", phoneNumber, null)
                        )
                );
                return;
            }
            case 8: {
                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Uri uri = Uri.parse(AppLinks.getUrl(activity.getApplicationContext()));
                activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
            }
            case 9: {
                MainActivity activity = this.activity;
                ActivityLauncher.launch(activity, "this$0", activity, GameRates.class, 268435456);
                return;
            }
            case 10: {
                MainActivity activity = this.activity;
                ActivityLauncher.launch(activity, "this$0", activity, NotificationActivity.class, 268435456);
                return;
            }
            case 11: {
                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // As in case 27, a link that no app opens (none stored) is told in a toast.
                try {
                    activity.startActivity(
                            new Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse(
                                            activity.getSharedPreferences("matka", Context.MODE_PRIVATE)
                                                    .getString("click_url", "")
                                    )
                            )
                    );
                } catch (Exception e) {
                    Toast.makeText(activity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

                return;
            }
            case 12: {
                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Unlike indices 6, 14 and 23, this intent goes straight to startActivity, with no
                // flag value and no ActivityLauncher call.
                activity.startActivity(new Intent(activity, Wallet.class));

                return;
            }
            case 13: {
                MainActivity activity = this.activity;
                ActivityLauncher.launch(activity, "this$0", activity, UserOptions.class, 268435456);
                return;
            }
            case 14: {
                MainActivity activity = this.activity;
                ActivityLauncher.launch(activity, "this$0", activity, Wallet.class, 268435456);
                return;
            }
            case 15: {
                MainActivity activity = this.activity;
                ActivityLauncher.launch(activity, "this$0", activity, TransactionHistory.class, 268435456);
                return;
            }
            case 16: {
                MainActivity activity = this.activity;
                // Targets the same class that hosts this listener.
                ActivityLauncher.launch(activity, "this$0", activity, MainActivity.class, 268435456);
                return;
            }
            case 17: {
                MainActivity activity = this.activity;
                ActivityLauncher.launch(activity, "this$0", activity, FundsActivity.class, 268435456);
                return;
            }
            case 18: {
                MainActivity activity = this.activity;
                ActivityLauncher.launch(activity, "this$0", activity, WithdrawDetails.class, 268435456);
                return;
            }
            case 19: {
                MainActivity activity = this.activity;
                ActivityLauncher.launch(activity, "this$0", activity, HowToPlay.class, 268435456);
                return;
            }
            case 20: {
                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Uri uri = Uri.parse(AppLinks.getUrl(activity.getApplicationContext()));
                activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
            }
            case 21: {
                MainActivity activity = this.activity;
                ActivityLauncher.launch(activity, "this$0", activity, TransferCoin.class, 268435456);
                return;
            }
            case 22: {
                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Prefer the Play Store app when installed, otherwise the web store page
                String storeUrl = "";
                try {
                    // getPackageInfo throws NameNotFoundException when the package is not
                    // installed, and that exception is what selects the web URL in the catch.
                    activity.getPackageManager().getPackageInfo("com.android.vending", 0);
                    storeUrl = "market://details?id=";
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    storeUrl = "https://play.google.com/store/apps/details?id=";
                }
                // Either prefix is completed with this app's own package name, so the page opened
                // is this app's listing.
                activity.startActivity(
                        new Intent(
                                "android.intent.action.VIEW",
                                Uri.parse(storeUrl + activity.getPackageName())
                        )
                );
                return;
            }
            case 23: {
                MainActivity activity = this.activity;
                ActivityLauncher.launch(activity, "this$0", activity, Wallet.class, 268435456);
                return;
            }
            case 24: {
                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                // Read at tap time. An absent key gives the default "", and checkNotNull below
                // throws NullPointerException only if a null comes back.
                String string = activity.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("share_url", "");
                Intrinsics.checkNotNull(string);
                Log.e("website", string);
                // The text joins the brand_name string resource with the stored link, so changing
                // either changes every share.
                shareIntent.putExtra(
                        "android.intent.extra.TEXT",
                        "Download " + activity.getString(R.string.brand_name) + " and earn coins at home, Download link - " + string
                );
                shareIntent.setType("text/plain");
                activity.startActivity(shareIntent);
                return;
            }
            case 25: {
                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // prefs is the activity's own field. checkNotNull throws before anything is
                // cleared if it was never set.
                SharedPreferences sharedPreferences = activity.prefs;
                Intrinsics.checkNotNull(sharedPreferences);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so Splash already sees them empty.
                sharedPreferences.edit().clear().apply();
                Intent intent = new Intent(activity.getApplicationContext(), Splash.class);
                intent.addFlags(335544320);
                intent.setFlags(268435456);
                activity.startActivity(intent);
                // Finishing removes MainActivity, so Back from Splash does not return to the
                // signed-out screen.
                activity.finish();
                return;
            }
            case 26: {
                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Toggle the start drawer
                DrawerLayout drawerLayout = activity.drawerLayout;
                Intrinsics.checkNotNull(drawerLayout);
                // An open drawer is closed and the branch stops. A closed one is opened only when
                // navigationView exists.
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    DrawerLayout drawerLayout2 = activity.drawerLayout;
                    Intrinsics.checkNotNull(drawerLayout2);
                    drawerLayout2.closeDrawer(GravityCompat.START);
                    return;
                }
                DrawerLayout drawerLayout3 = activity.drawerLayout;
                Intrinsics.checkNotNull(drawerLayout3);

                View drawerToOpen = activity.navigationView;
                if (drawerToOpen != null) {
                    drawerLayout3.openDrawer(GravityCompat.START);
                    return;
                }
                // Reached only when navigationView is null.
                throw new IllegalArgumentException("No drawer view found with gravity ".concat("LEFT"));
            }
            // The notice row (27) and the telegram row (28) open the same link.
            case 27:
            case 28: {
                MainActivity activity = this.activity;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Any failure to parse the link or start the intent, such as no app handling it,
                // is shown as a toast with its message, as in case 11.
                try {

                    // Both rows read the "telegram_details" key at tap time.
                    Uri uri = Uri.parse(
                            activity.getSharedPreferences("matka", Context.MODE_PRIVATE)
                                    .getString("telegram_details", "")
                    );

                    activity.startActivity(new Intent("android.intent.action.VIEW", uri));

                } catch (Exception e) {
                    Toast.makeText(activity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

                return;
            }
            default: {
                MainActivity activity = this.activity;
                ActivityLauncher.launch(activity, "this$0", activity, DepositMoney.class, 268435456);
                return;
            }
        }
    }
}
