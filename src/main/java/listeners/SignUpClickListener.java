package listeners;

import android.content.Intent;
import android.view.View;

import com.cybevex.matka.Activity.OTPVerification;
import com.cybevex.matka.Activity.SignUp;

import app.attrs.ActivityLauncher;

/**
 * Mode 0 checks the sign-up form and has the number verified by OTP; the result comes back to
 * SignUp's launcher (ErrorListener kind 10), which then sends the request. Mode 1 closes the screen.
 */
public final class SignUpClickListener implements View.OnClickListener {
    public final SignUp signUp;
    public final int mode;

    public SignUpClickListener(SignUp signUp, int mode) {
        this.signUp = signUp;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        SignUp signUp = this.signUp;
        // Every mode other than 0 closes the screen.
        switch (this.mode) {
            case 0:
                // Only the first empty field shows an error.
                if (ActivityLauncher.isEmpty(signUp.phoneField)) {
                    signUp.phoneField.setError("Enter mobile number");
                } else if (ActivityLauncher.isEmpty(signUp.nameField)) {
                    signUp.nameField.setError("Enter name");
                } else if (ActivityLauncher.isEmpty(signUp.passwordField)) {
                    signUp.passwordField.setError("Enter password");
                } else if (ActivityLauncher.isEmpty(signUp.mpinField)) {
                    signUp.mpinField.setError("Enter MPIN");
                } else {
                    // Only the mobile number is passed on. Name, password and MPIN stay in the
                    // form fields for the request that follows verification.
                    signUp.resultLauncher.launch(new Intent(signUp, OTPVerification.class)
                            .putExtra("mobile", signUp.phoneField.getText().toString()));
                }
                // A shown error stops here: no OTP screen is opened and no request is sent.
                return;
            default:
                signUp.finish();
                return;
        }
    }
}
