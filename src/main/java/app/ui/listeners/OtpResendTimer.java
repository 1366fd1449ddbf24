/*
 * Counts down sixty seconds in one-second ticks and shows the remaining whole seconds on the
 * verification screen's resend button. When it ends it restores the resend_otp label, which is the
 * text OtpVerifyClickListener checks before allowing another send.
 */
package app.ui.listeners;

import android.os.CountDownTimer;

import com.cybevex.matka.Activity.OTPVerification;
import com.cybevex.matka.R;

public final class OtpResendTimer extends CountDownTimer {
    public final MultiCallback owner;

    public OtpResendTimer(MultiCallback multiCallback) {
        super(60000L, 1000L);
        this.owner = multiCallback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        ((OTPVerification) this.owner.target).resendButton.setText("wait " + (millisUntilFinished / 1000L) + " sec");
    }

    @Override
    public final void onFinish() {
        OTPVerification otpVerification = (OTPVerification) this.owner.target;
        otpVerification.resendButton.setText(otpVerification.getString(R.string.resend_otp));
    }
}
