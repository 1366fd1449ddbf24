/*
 * Handles the server reply to a password change (mode 0) or a profile update (other modes). Each
 * branch dismisses the loader, parses the body as JSON and picks one of three outcomes. A
 * nosession key means the session was rejected, success equal to 1 means the change was applied,
 * and anything else shows the server's msg text.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.cybevex.matka.Activity.Profile;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class ProfileResponseListener implements Response.Listener<String> {

    public final int mode;
    public final Profile profile;

    public ProfileResponseListener(Profile profile, int mode) {
        this.mode = mode;
        this.profile = profile;
    }

    @Override
    public final void onResponse(String response) {
        switch (mode) {
            case 0:
                Profile profile = this.profile;
                profile.loader.dismiss();
                try {
                    JSONObject json = new JSONObject(response);
                    if (!json.has("nosession")) {
                        // getString coerces a numeric 1 to "1", so both forms match; a reply like
                        // {"success":"0","msg":"X"} shows X instead.
                        if (json.getString("success").equalsIgnoreCase("1")) {
                            // Emptying both fields means another tap on the password button stops
                            // at the Enter password check.
                            profile.passwordInput.setText("");
                            profile.confirmInput.setText("");
                            Toast.makeText(profile, "Password updated successfully", 0).show();
                        } else {
                            Toast.makeText(profile.getApplicationContext(), json.getString("msg"), 0).show();
                        }
                    } else {
                        Toast.makeText(profile.getApplicationContext(), "You are not authorized to use this, please login again", 0).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    profile.loader.dismiss();
                }
                return;
            default:
                Log.e("edsa", "efsdc" + response);
                Profile profile2 = this.profile;
                profile2.loader.dismiss();
                try {
                    JSONObject json2 = new JSONObject(response);
                    if (!json2.has("nosession")) {
                        if (json2.getString("success").equalsIgnoreCase("1")) {
                            // On success the typed name and email are written to the matka
                            // preferences, so the stored values match what the server accepted.
                            SharedPreferences.Editor edit = profile2.getSharedPreferences("matka", 0).edit();
                            edit.putString("name", profile2.nameInput.getText().toString()).apply();
                            edit.putString("email", profile2.emailInput.getText().toString()).apply();
                            Toast.makeText(profile2, "Profile updated successfully", 0).show();
                        } else {
                            Toast.makeText(profile2.getApplicationContext(), json2.getString("msg"), 0).show();
                        }
                    } else {
                        Toast.makeText(profile2.getApplicationContext(), "You are not authorized to use this, please login again", 0).show();
                    }
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    profile2.loader.dismiss();
                }
                return;
        }
    }
}
