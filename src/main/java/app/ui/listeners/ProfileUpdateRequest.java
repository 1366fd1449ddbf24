/*
 * Posts the profile screen's fields as form parameters through a Volley StringRequest, with
 * getParams choosing the field set by mode. Each set also carries the mobile number from
 * profile.prefs and the session token from the matka preferences.
 */
package app.ui.listeners;

import com.cybevex.matka.Activity.Profile;

import java.util.HashMap;
import java.util.Map;

import app.attrs.ActivityLauncher;

import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

public final class ProfileUpdateRequest extends StringRequest {

    public final int mode;
    public final Profile profile;

    public ProfileUpdateRequest(Profile profile, String method, Response.Listener<String> listener, Response.ErrorListener errorListener, int i) {
        // Method 1 is Request.Method.POST, and the argument named method is used as the target
        // URL.
        super(1, method, listener, errorListener);
        this.mode = i;
        this.profile = profile;
    }

    // mode 0 sends the new password, other modes send name and email
    @Override
    public final Map getParams() {
        switch (mode) {
            case 0:
                HashMap hashMap = new HashMap();
                Profile profile = this.profile;
                ActivityLauncher.putField(profile.passwordInput, hashMap, "pass");
                // Mobile and session are read when Volley builds the body at send time, not when
                // the request object is created.
                hashMap.put("mobile", profile.prefs.getString("mobile", null));
                hashMap.put("session", profile.getSharedPreferences("matka", 0).getString("session", null));
                return hashMap;
            default:
                HashMap hashMap2 = new HashMap();
                Profile profile2 = this.profile;
                ActivityLauncher.putField(profile2.nameInput, hashMap2, "name");
                ActivityLauncher.putField(profile2.emailInput, hashMap2, "email");
                hashMap2.put("mobile", profile2.prefs.getString("mobile", null));
                hashMap2.put("session", profile2.getSharedPreferences("matka", 0).getString("session", null));
                return hashMap2;
        }
    }
}
