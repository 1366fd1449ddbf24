/*
 * Routes clicks on the profile screen by mode: mode 0 closes it, mode 1 validates name and email
 * and posts a profile update, and any other mode validates the two password fields and posts a
 * password change. Both requests first show a LoadingDialog stored in profile.loader, which
 * ProfileResponseListener or ProfileErrorListener dismisses. The request's mode and both
 * listeners' modes must agree: 1 for the profile, 0 for the password.
 */
package app.ui.listeners;

import android.view.View;

import app.attrs.ActivityLauncher;

import tasks.LoadingDialog;

import com.android.volley.toolbox.Volley;
import com.cybevex.matka.Activity.Profile;

import com.android.volley.DefaultRetryPolicy;

import com.android.volley.RequestQueue;

public final class ProfileClickListener implements View.OnClickListener {

    public final int mode;
    public final Profile profile;

    public ProfileClickListener(Profile profile, int mode) {
        this.mode = mode;
        this.profile = profile;
    }

    @Override
    public final void onClick(View v) {
        Profile profile = this.profile;
        switch (mode) {
            case 0:
                profile.finish();
                return;
            case 1:
                // updates name and email
                if (ActivityLauncher.isEmpty(profile.nameInput)) {
                    profile.nameInput.setError("Enter name");
                } else if (ActivityLauncher.isEmpty(profile.emailInput)) {
                    profile.emailInput.setError("Enter email");
                } else {
                    profile.loader = new LoadingDialog(profile);
                    profile.loader.show();
                    RequestQueue queue = Volley.newRequestQueue(profile.getApplicationContext());
                    ProfileUpdateRequest profileupdaterequest = new ProfileUpdateRequest(profile, profile.updateUrl, new ProfileResponseListener(profile, 1), new ProfileErrorListener(profile, 1), 1);
                    // Zero retries, so a failed request is not resent and goes straight to the
                    // error listener.
                    profileupdaterequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
                    queue.add(profileupdaterequest);
                }
                return;
            default:
                // changes the password
                if (ActivityLauncher.isEmpty(profile.passwordInput)) {
                    profile.passwordInput.setError("Enter password");
                } else if (ActivityLauncher.isEmpty(profile.confirmInput)) {
                    profile.confirmInput.setError("Confirm password");
                } else if (!profile.passwordInput.getText().toString().equals(profile.confirmInput.getText().toString())) {
                    profile.confirmInput.setError("Password does not match");
                } else {
                    profile.loader = new LoadingDialog(profile);
                    profile.loader.show();
                    RequestQueue queue = Volley.newRequestQueue(profile.getApplicationContext());
                    // Mode 0 here selects the password fields in getParams and the password branch
                    // of the response listener.
                    ProfileUpdateRequest profileupdaterequest = new ProfileUpdateRequest(profile, profile.passwordUrl, new ProfileResponseListener(profile, 0), new ProfileErrorListener(profile, 0), 0);
                    profileupdaterequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
                    queue.add(profileupdaterequest);
                }
        }
    }
}
