/*
 * Routes the login screen's clicks by mode: 0 opens the link from AppLinks with a view intent, 1
 * starts the sign-up screen, and any other mode checks the fields and sends the login request. The
 * login request shows a loading dialog kept on the screen and passes a MultiCallback for the
 * response and a LoginTokenListener for errors; that listener dismisses the same dialog.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.content.Context;

import com.cybevex.matka.Activity.Login;
import com.cybevex.matka.Activity.SignUp;
import tasks.LoadingDialog;
import app.links.AppLinks;
import com.android.volley.DefaultRetryPolicy;
import app.attrs.ActivityLauncher;

public final class LoginClickListener implements View.OnClickListener {
    public final int mode;
    public final Login login;

    public LoginClickListener(Login login, int i) {
        this.mode = i;
        this.login = login;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Login login = this.login;
                Uri uri = Uri.parse(AppLinks.getLink(login.getApplicationContext()));
                login.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
            }
            case 1: {
                Login login = this.login;
                // Flag 268435456 is FLAG_ACTIVITY_NEW_TASK.
                login.startActivity(new Intent(login, SignUp.class).setFlags(268435456));
                return;
            }
            default: {
                Login login = this.login;
                // The phone is checked before the password, so only the first empty field gets an
                // error.
                if (ActivityLauncher.isEmpty(login.phoneInput)) {
                    login.phoneInput.setError("Enter mobile number");
                    return;
                } else if (ActivityLauncher.isEmpty(login.passwordInput)) {
                    login.passwordInput.setError("Enter password");
                    return;
                }
                // The screen's sessionId is written to the private preferences before the request
                // is queued, so it is stored whatever the login result.
                login.getSharedPreferences("matka", Context.MODE_PRIVATE).edit().putString("session", login.sessionId).apply();
                login.helper = new LoadingDialog(login);
                login.helper.show();
                com.android.volley.RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(login.getApplicationContext());
                ApiParamsRequest request = new ApiParamsRequest(login, login.API_LINK, new MultiCallback(3, login), new LoginTokenListener(login), 9);
                // A zero initial timeout with zero retries means the login is attempted once.
                request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
                queue.add(request);
                return;
            }
        }
    }
}
