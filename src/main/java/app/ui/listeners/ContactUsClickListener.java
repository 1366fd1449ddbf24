package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cybevex.matka.Activity.ContactUs;
import com.cybevex.matka.Activity.MainActivity;

public final class ContactUsClickListener implements View.OnClickListener {
    public final int action;
    public final ContactUs activity;

    public ContactUsClickListener(ContactUs activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 returns to MainActivity; any other value opens the dialer.
        Object boundTarget = this.activity;
        switch(this.action) {
            case 0: {
                ((Context)boundTarget).startActivity(new Intent(((Context)boundTarget), MainActivity.class).setFlags(268435456));
                break;
            }
            default: {
                // The number is the admin's WhatsApp number that get_wallet.php stored as "admin_wp". The
                // dial action only fills in the dialer (empty before get_wallet.php answered) and does not place the call.
                String phoneNumber = ((Context)boundTarget).getSharedPreferences("matka", Context.MODE_PRIVATE).getString("admin_wp", "");
                ((Context)boundTarget).startActivity(new Intent("android.intent.action.DIAL", Uri.fromParts("tel", phoneNumber, null)));
            }
        }
    }
}
