/*
 * Sends a click from MainActivity's navigation to another screen, chosen by the integer fixed when
 * the listener is built. Each view gets its own instance with its own index, and onClick switches
 * on that index to start DepositMoney, Withdraw, Profile, Wallet, GameHistorySelection, GameRates,
 * DelhiJodiMarkets, LanguageActivity or SettingsActivity. Several indices share a target. Every
 * index outside 0 to 12, negative ones included, lands on the settings screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.attrs.ActivityLauncher;
import kotlin.jvm.internal.Intrinsics;
import com.cybevex.matka.Activity.DelhiJodiMarkets;
import com.cybevex.matka.Activity.DepositMoney;
import com.cybevex.matka.Activity.GameHistorySelection;
import com.cybevex.matka.Activity.GameRates;
import com.cybevex.matka.Activity.MainActivity;
import com.cybevex.matka.Activity.Profile;
import com.cybevex.matka.Activity.SettingsActivity;
import com.cybevex.matka.Activity.Wallet;
import com.cybevex.matka.Activity.Withdraw;
import com.cybevex.matka.Activity.language.LanguageActivity;

public final class MainNavClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor, and it alone decides which screen a click opens. Two views
     * built with the same index open the same screen.
     */
    public final int index;
    public final MainActivity activity;

    public MainNavClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        // Indices 0, 4 and 7 all go to DepositMoney, and 1, 8, 9 and 10 all go to Withdraw.
        switch (this.index) {
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                return;
            case 0:
                // Hands the activity, the target class and an integer to ActivityLauncher.launch.
                // Every launch case in this switch passes the same integer.
                ActivityLauncher.launch(activity, "this$0", activity, DepositMoney.class, 268435456);
                return;
            case 1:
                ActivityLauncher.launch(activity, "this$0", activity, Withdraw.class, 268435456);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Log.e("Button Clicked", "Profile clicked");
                // Logs the click, then starts Profile with FLAG_ACTIVITY_NEW_TASK. The default and
                // language branches start their screens without any flag.
                activity.startActivity(new Intent(activity, Profile.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Shows a short toast reading Wallet through the application context before the
                // Wallet screen starts.
                Toast.makeText(activity.getApplicationContext(), "Wallet", Toast.LENGTH_SHORT).show();
                activity.startActivity(new Intent(activity, Wallet.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 4:
                ActivityLauncher.launch(activity, "this$0", activity, DepositMoney.class, 268435456);
                return;
            case 5:
                ActivityLauncher.launch(activity, "this$0", activity, GameHistorySelection.class, 268435456);
                return;
            case 6:
                ActivityLauncher.launch(activity, "this$0", activity, GameRates.class, 268435456);
                return;
            case 7:
                ActivityLauncher.launch(activity, "this$0", activity, DepositMoney.class, 268435456);
                return;
            case 8:
                ActivityLauncher.launch(activity, "this$0", activity, Withdraw.class, 268435456);
                return;
            case 9:
                ActivityLauncher.launch(activity, "this$0", activity, Withdraw.class, 268435456);
                return;
            case 10:
                ActivityLauncher.launch(activity, "this$0", activity, Withdraw.class, 268435456);
                return;
            case 11:
                ActivityLauncher.launch(activity, "this$0", activity, DelhiJodiMarkets.class, 268435456);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Starts the language screen without flags, the same way the default branch starts
                // settings.
                activity.startActivity(new Intent(activity, LanguageActivity.class));
        }
    }
}
