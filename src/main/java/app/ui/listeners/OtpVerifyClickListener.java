/*
 * Handles the verify and resend buttons of the OTP screen, with the action fixed for each
 * instance.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.cybevex.matka.Activity.OTPVerification;
import com.cybevex.matka.R;

public final class OtpVerifyClickListener implements View.OnClickListener {
    public final int action;
    public final OTPVerification verification;

    public OtpVerifyClickListener(OTPVerification verification, int i) {
        this.action = i;
        this.verification = verification;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Resend is allowed only while the button shows exactly the resend_otp string. During
            // the countdown it reads wait N sec, so the comparison fails and a toast is shown
            // instead.
            default:
                OTPVerification otpVerification = this.verification;
                if (otpVerification.resendButton.getText().toString().equals(otpVerification.getString(R.string.resend_otp))) {
                    otpVerification.sendOtp();
                    return;
                } else {
                    Toast.makeText(otpVerification, "Wait before resend", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 0:
                OTPVerification otpVerification2 = this.verification;
                // The click does nothing until a code has been generated.
                if (otpVerification2.generatedOtp != null) {
                    // Exactly four characters are required, and an empty entry already fails the
                    // length test.
                    if (otpVerification2.getEnteredOtp().isEmpty() || otpVerification2.getEnteredOtp().length() != 4) {
                        Toast.makeText(otpVerification2, "Enter OTP", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // On a match the caller gets RESULT_OK with the extra verification=success and
                    // the screen closes. On a mismatch the screen stays open for another try.
                    if (otpVerification2.getEnteredOtp().equals(otpVerification2.generatedOtp)) {
                        Intent intent = new Intent();
                        intent.putExtra("verification", "success");
                        otpVerification2.setResult(Activity.RESULT_OK, intent);
                        otpVerification2.finish();
                    } else {
                        Toast.makeText(otpVerification2.activity, "Invalid OTP", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                return;
        }
    }
}
