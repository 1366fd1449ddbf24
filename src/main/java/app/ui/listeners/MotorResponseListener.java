/*
 * Handles the Volley reply to a request made from SpMotor. It dismisses the loader, then checks
 * the JSON reply in a fixed order: a disabled account, then a session mismatch, then the "success"
 * flag. The first two clear the stored preferences and restart at Login, success opens ThankYou,
 * and any other reply shows the server's "msg".
 */
package app.ui.listeners;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybevex.matka.Activity.Login;
import com.cybevex.matka.Activity.SpMotor;
import com.cybevex.matka.Activity.ThankYou;

import org.json.JSONException;
import org.json.JSONObject;

public final class MotorResponseListener implements Response.Listener<String>, Response.ErrorListener {
    public final SpMotor motor;

    public MotorResponseListener(SpMotor motor) {
        this.motor = motor;
    }

    @Override
    public final void onErrorResponse(VolleyError loadException) {
        SpMotor motor = this.motor;

        loadException.printStackTrace();
        motor.loader.dismiss();
        Toast.makeText(motor, "Check your internet connection", 0).show();

    }

    @Override
    public final void onResponse(String string) {
        final SpMotor motor = this.motor;

        // The response carries the session token, so its body is not logged
        Log.e("edsa", "efsdc");
        motor.loader.dismiss();
        try {
            final JSONObject response = new JSONObject(string);
            // The disabled check runs before the session check, so a disabled account is reported
            // even when its session also differs.
            if (response.has("active") && response.getString("active").equals("0")) {
                Toast.makeText(motor, "Your account temporarily disabled by admin", 0).show();

                motor.getSharedPreferences("matka", 0)
                        .edit().clear().apply();
                Intent intent = new Intent(motor.getApplicationContext(), Login.class);
                // Login starts as a new task and, if a Login is already running in the task, the
                // activities above it are cleared; finish() then removes this screen as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                motor.startActivity(intent);
                motor.finish();
                return;
            }

            // Applies only when the reply has a "session" key; if no session is stored locally the
            // stored value is null, equals returns false and the user is logged out.
            if (response.has("session")&&!response.getString("session").equals(motor.getSharedPreferences("matka", 0).getString("session", null))) {
                Toast.makeText(motor, "Session expired ! Please login again", 0).show();
                motor.getSharedPreferences("matka", 0)
                        .edit().clear().apply();
                Intent intent = new Intent(motor.getApplicationContext(), Login.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                motor.startActivity(intent);
                motor.finish();
                return;
            }

            // A reply without "success" makes getString throw; the catch only prints the trace, so
            // the user sees no message.
            if (response.getString("success").equalsIgnoreCase("1")) {


                Intent i = new Intent(motor.getApplicationContext(), ThankYou.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                motor.startActivity(i);
                motor.finish();
            } else
                Toast.makeText(motor.getApplicationContext(), response.getString("msg"), 0).show();
        } catch (final JSONException e) {
            e.printStackTrace();
            motor.loader.dismiss();
        }

    }
}
