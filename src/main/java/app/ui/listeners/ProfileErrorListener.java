/*
 * Handles a failed profile or password request. Both modes print the error, dismiss the loading
 * dialog that the click listener put in profile.loader, and show the same connection toast.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.cybevex.matka.Activity.Profile;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ProfileErrorListener implements Response.ErrorListener {

    public final int mode;
    public final Profile profile;

    public ProfileErrorListener(Profile profile, int mode) {
        this.mode = mode;
        this.profile = profile;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (mode) {
            case 0:
                volleyError.printStackTrace();
                Profile profile = this.profile;
                // profile.loader must have been set before the request was queued; otherwise this
                // dismiss throws.
                profile.loader.dismiss();
                Toast.makeText(profile, "Check your internet connection", 0).show();
                return;
            default:
                volleyError.printStackTrace();
                Profile profile2 = this.profile;
                profile2.loader.dismiss();
                Toast.makeText(profile2, "Check your internet connection", 0).show();
                return;
        }
    }
}
