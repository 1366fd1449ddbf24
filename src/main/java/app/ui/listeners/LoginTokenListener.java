/*
 * Serves the login screen in two roles. It receives the result of a messaging token fetch and
 * stores the token on the screen, and it handles a failed login request by dismissing the loading
 * dialog and showing a connection toast.
 */
package app.ui.listeners;

import android.util.Log;
import android.widget.Toast;

import com.cybevex.matka.Activity.Login;

public final class LoginTokenListener implements com.google.android.gms.tasks.OnCompleteListener<String>, com.android.volley.Response.ErrorListener {
    public final Login login;

    public LoginTokenListener(Login login) {
        this.login = login;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<String> task) {
        if (!task.isSuccessful()) {
            Log.w("FCM", "Fetching FCM registration token failed", task.getException());
            return;
        }
        // On success the token goes to login.fcmToken. On failure fcmToken is left unchanged.
        String token = (String) task.getResult();
        this.login.fcmToken = token;
        Log.d("FCM_TOKENSAA", token);
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError loadException) {
        loadException.printStackTrace();
        // helper must already be set; the login click creates it before it queues the request that
        // reports here.
        this.login.helper.dismiss();
        Log.e("TAG", "onErrorResponse: " + loadException.getMessage());
        Toast.makeText(this.login, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
