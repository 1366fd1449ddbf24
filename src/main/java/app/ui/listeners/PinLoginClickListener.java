/*
 * Handles two kinds of click on the PIN login screen, chosen by mode. Mode 0 opens the link from
 * AppLinks in a VIEW intent. Any other mode checks the typed PIN against the one saved under m_pin
 * and, on a match, opens the main screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.cybevex.matka.Activity.MainActivity;
import com.cybevex.matka.Activity.PinLogin;

import app.links.AppLinks;

public final class PinLoginClickListener implements View.OnClickListener {

    public final int mode;
    public final PinLogin pinLogin;

    public PinLoginClickListener(PinLogin pinLogin, int mode) {
        this.mode = mode;
        this.pinLogin = pinLogin;
    }

    @Override
    public final void onClick(View v) {
        PinLogin pinLogin = this.pinLogin;
        switch (mode) {
            case 0:
                pinLogin.getClass();
                Uri uri = Uri.parse(AppLinks.getUrl(pinLogin));
                pinLogin.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
            default:
                // any other mode checks the entered PIN against the saved one
                String savedPin = pinLogin.getSharedPreferences("matka", 0).getString("m_pin", "");
                String enteredPin = pinLogin.pinInput.getText().toString();
                // If no PIN was saved, savedPin is the default "", which no four-character entry
                // can equal, so login never passes.
                if (enteredPin.length() != 4 || !enteredPin.equals(savedPin)) {
                    Toast.makeText(pinLogin, "Wrong PIN", 0).show();
                    return;
                }
                pinLogin.getSharedPreferences("matka", 0);
                // Flag 268435456 is FLAG_ACTIVITY_NEW_TASK; finish() removes the PIN screen so
                // Back does not return to it.
                pinLogin.startActivity(new Intent(pinLogin, MainActivity.class).setFlags(268435456));
                pinLogin.finish();
                return;
        }
    }
}
