/*
 * Handles three buttons on the phone verification screen by index. 0 opens a link from AppLinks
 * with a view intent. 1 opens the dialer with an admin number read from shared preferences. Any
 * other value checks the typed number and moves on to sign-up.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.cybevex.matka.Activity.SignUp;
import com.cybevex.matka.Activity.VerifyPhone;
import app.links.AppLinks;

public final class VerifyPhoneClickListener implements View.OnClickListener {
    public final VerifyPhone phone;
    public final int index;

    public VerifyPhoneClickListener(VerifyPhone phone, int index) {
        this.index = index;
        this.phone = phone;
    }

    @Override
    public final void onClick(View view) {
        VerifyPhone phone = this.phone;
        switch (index) {
            case 0:
                phone.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(AppLinks.getLinkUrl(phone.getApplicationContext()))));
                break;
            case 1:
                Context ctx = phone.getApplicationContext();
                // A missing key yields an empty string. That still produces a dial intent, holding
                // only the prefix "tel:+91".
                String adminNumber = ctx.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("admin_wp", "");
                // The prefix is added only when the stored number contains no "+91". For example,
                // "9000000000" becomes tel:+919000000000, while "+919000000000" is dialled as
                // stored. The preferences are read again for each use.
                phone.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (adminNumber.contains("+91") ? ctx.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("admin_wp", "") : "+91" + ctx.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("admin_wp", "")))));
                break;
            default:
                String phoneNumber = phone.phoneField.getText().toString();
                // Only the length is checked here. A ten-character entry is passed to SignUp as
                // the phone extra.
                if (phoneNumber.length() == 10) {
                    Intent intent = new Intent(phone, SignUp.class);
                    intent.putExtra("phone", phoneNumber);
                    phone.startActivity(intent);
                } else {
                    // Both an inline field error and a toast are shown, and the user stays on this
                    // screen.
                    phone.phoneField.setError("Please enter valid phone number");
                    Toast.makeText(phone, "Please enter valid phone number", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
