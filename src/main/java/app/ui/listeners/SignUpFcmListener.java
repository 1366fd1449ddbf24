/*
 * Serves SignUp in two callback roles: it receives the result of a push registration token task,
 * and it is a Volley error listener for a sign-up request. A successful task stores the token in
 * the activity's fcmToken. A network error closes the activity's loading dialog and shows a toast.
 */
package app.ui.listeners;

import android.util.Log;
import android.widget.Toast;

import com.cybevex.matka.Activity.SignUp;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SignUpFcmListener implements OnCompleteListener<String>, Response.ErrorListener {
    public final SignUp activity;

    public SignUpFcmListener(SignUp activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<String> task) {
        // On failure only a warning is logged and fcmToken keeps whatever it held before.
        if(!task.isSuccessful()) {
            Log.w("FCM", "Fetching FCM registration token failed", task.getException());
            return;
        }
        SignUp signUp = activity;
        Object result = task.getResult();
        // The task result is cast to String and kept on the activity for later use.
        signUp.fcmToken = (String)result;
        // Only the arrival of the token is logged, not its value.
        Log.d("FCM_TOKENSAA", "FCM registration token received");

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Every kind of Volley error gets the same connectivity message, whatever its cause.
        error.printStackTrace();
        SignUp signUp = activity;
        // Assumes loader was set on the activity before the request that failed.
        signUp.loader.dismiss();
        Toast.makeText(signUp, "Check your internet connection", 0).show();
    }
}
