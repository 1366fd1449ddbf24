/*
 * Builds the POST requests MainActivity sends for its profile, its wallet or a URL chosen by the
 * caller, all reporting to MainActivityResponseListener callbacks. The constructor picks the mode,
 * and for profile and wallet it also picks a fixed endpoint. When Volley asks for the body,
 * getParams reads the stored mobile number from MainActivity's preferences. In mode 0 it also adds
 * the session token.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import com.cybevex.matka.Activity.MainActivity;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class ProfileWalletRequest extends StringRequest {

    // 0: caller-supplied URL with session, 1: profile, 2: wallet
    public final int mode;
    public final MainActivity activity;

    public ProfileWalletRequest(
            MainActivity mainActivity,
            String str,
            MainActivityResponseListener mainActivityResponseListener,
            MainActivityResponseListener mainActivityResponseListener2) {
        // Method 1 is Volley's Request.Method.POST, the same in all three constructors, so
        // getParams supplies the form body.
        super(1, str, mainActivityResponseListener, mainActivityResponseListener2);
        this.mode = 0;
        this.activity = mainActivity;
    }

    /**
     * The byte parameter only sets this constructor apart from the profile one, which takes the
     * same listener types. Its value is never read.
     */
    public ProfileWalletRequest(
            MainActivity mainActivity,
            MainActivityResponseListener mainActivityResponseListener,
            MainActivityResponseListener mainActivityResponseListener2,
            byte b) {
        super(1, "https://api.betting.example/application_api/get_wallet.php", mainActivityResponseListener, mainActivityResponseListener2);
        this.mode = 2;
        this.activity = mainActivity;
    }

    public ProfileWalletRequest(
            MainActivity mainActivity,
            MainActivityResponseListener mainActivityResponseListener,
            MainActivityResponseListener mainActivityResponseListener2) {
        super(1, "https://api.betting.example/application_api/get_profile.php", mainActivityResponseListener, mainActivityResponseListener2);
        this.mode = 1;
        this.activity = mainActivity;
    }

    @Override
    public final Map getParams() {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                HashMap hashMap = new HashMap();
                SharedPreferences sharedPreferences = mainActivity.prefs;
                Intrinsics.checkNotNull(sharedPreferences);
                String string = sharedPreferences.getString("mobile", null);
                Intrinsics.checkNotNull(string);
                // Mode 0 sends the number under the key mobile, while the profile and wallet modes
                // send it as phone_number.
                hashMap.put("mobile", string);
                // The session comes from the named preferences file rather than activity.prefs. It
                // must also be present, or checkNotNull throws.
                String string2 = mainActivity.getSharedPreferences("matka", 0).getString("session", null);
                Intrinsics.checkNotNull(string2);
                hashMap.put("session", string2);
                Log.e("TAG", "getParams: " + hashMap.keySet());
                return hashMap;

            case 1:
                MainActivity mainActivity2 = this.activity;
                HashMap hashMap2 = new HashMap();
                SharedPreferences sharedPreferences3 = mainActivity2.prefs;
                Intrinsics.checkNotNull(sharedPreferences3);
                String string3 = sharedPreferences3.getString("mobile", null);
                Intrinsics.checkNotNull(string3);
                hashMap2.put("phone_number", string3);
                Log.e("TAG", "getParams: " + hashMap2);
                return hashMap2;

            // Mode 2 lands here. The profile and wallet bodies are identical and differ only in
            // the endpoint.
            default:
                MainActivity mainActivity3 = this.activity;
                HashMap hashMap3 = new HashMap();
                SharedPreferences sharedPreferences4 = mainActivity3.prefs;
                Intrinsics.checkNotNull(sharedPreferences4);
                String string4 = sharedPreferences4.getString("mobile", null);
                Intrinsics.checkNotNull(string4);
                hashMap3.put("phone_number", string4);
                Log.e("TAG", "getParams: " + hashMap3);
                return hashMap3;
        }
    }
}
