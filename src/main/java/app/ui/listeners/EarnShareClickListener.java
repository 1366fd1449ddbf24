/*
 * Serves the taps on the earn screen from one class, with the integer passed at construction
 * choosing the action: 0 closes the screen, and any other value sends a plain-text referral
 * message through an implicit send intent that any app handling that action may receive.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.cybevex.matka.Activity.Earn;
import com.cybevex.matka.R;

public final class EarnShareClickListener implements View.OnClickListener {
    public final Earn earn;
    public final int i;

    public EarnShareClickListener(final Earn earn, final int i) {
        this.i = i;
        this.earn = earn;
    }

    @Override
    public final void onClick(final View view) {
        final Earn earn = this.earn;
        final int i = this.i;
        switch (i) {
            default: {
                final Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The code comes from the app's shared preferences under the key "code"; when none
                // is stored, getString returns null and StringBuilder appends the four characters
                // "null" into the message.
                intent.putExtra("android.intent.extra.TEXT", new StringBuilder().append("Use this referral code ")
                        .append(earn.getSharedPreferences("matka", 0).getString("code", null))
                        .append(" at signup, Download ")
                        .append(earn.getString(R.string.brand_name))
                        .append(" and earn money at home, Download link - https://app-server.example/application_api/").toString());
                intent.setType("text/plain");
                earn.startActivity(intent);
                break;
            }
            case 0:
                earn.finish();
                break;
        }
    }
}
