/*
 * Wraps a Volley string request whose form body holds one parameter, phone_number, set to a fixed
 * value; the method, URL and listeners pass straight to StringRequest.
 */
package app.ui.listeners;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class PhoneRequest extends StringRequest {

    public PhoneRequest(int i, String s, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(i, s, listener, errorListener);
    }

    @Override
    public final Map<String, String> getParams() {
        final HashMap<String, String> map = new HashMap<>();
        map.put("phone_number", "");
        return map;
    }
}
