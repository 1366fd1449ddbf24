/*
 * POST request for the AdminMessage activity whose form parameters depend on mode. Both modes send
 * the mobile number saved in shared preferences; mode 0 also passes the activity's extraValue, the
 * map and the key "message" to ActivityLauncher.putValue.
 */
package app.market;

import com.cybevex.matka.Adapter.AdminMessage;

import app.attrs.ActivityLauncher;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Request;
import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

public final class AdminMessageRequest extends StringRequest {
    public final AdminMessage activity;
    public final int mode;

    public AdminMessageRequest(AdminMessage adminMessage, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int mode) {
        super(Request.Method.POST, url, listener, errorListener);
        this.mode = mode;
        this.activity = adminMessage;
    }

    @Override
    public final Map getParams() {
        switch (mode) {
            case 0:
                HashMap hashMap = new HashMap();
                AdminMessage activity = this.activity;
                // With no saved number, getString returns its default and the "mobile" value is
                // null.
                hashMap.put("mobile", activity.getSharedPreferences("matka", 0).getString("mobile", null));
                ActivityLauncher.putValue(activity.extraValue, hashMap, "message");
                return hashMap;
            default:
                HashMap hashMap2 = new HashMap();
                // Other modes send only the "mobile" entry.
                hashMap2.put("mobile", this.activity.getSharedPreferences("matka", 0).getString("mobile", null));
                return hashMap2;
        }
    }
}
