/*
 * Moves keyboard focus across the four single-digit OTP boxes of the verification screen. One
 * watcher is attached to each box and knows its box through the stored view, whose id picks the
 * branch. When a box reaches one character, focus goes to the next box. When a box becomes empty,
 * focus goes back to the previous box. The first box has no backward move and the fourth has no
 * forward move.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cybevex.matka.Activity.OTPVerification;
import com.cybevex.matka.R;

public final class OtpBoxTextWatcher implements TextWatcher {
    public final OTPVerification verification;
    /**
     * The box this watcher is attached to. Its id, not the Editable, tells which box changed.
     */
    public final View view;

    public OtpBoxTextWatcher(OTPVerification otpVerification, View view) {
        this.verification = otpVerification;
        this.view = view;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text = editable.toString();
        OTPVerification otp = this.verification;
        // Text longer than one character matches no branch, so focus stays where it is.
        switch (this.view.getId()) {
            case R.id.otpDigit1:
                if (text.length() == 1) {
                    otp.otpDigitTwo.requestFocus();
                    return;
                }
                return;
            case R.id.otpDigit2:
                if (text.length() == 1) {
                    otp.otpDigitThree.requestFocus();
                    return;
                }
                if (text.length() == 0) {
                    otp.otpDigitOne.requestFocus();
                    return;
                }
                return;
            case R.id.otpDigit3:
                if (text.length() == 1) {
                    otp.otpDigitFour.requestFocus();
                    return;
                }
                if (text.length() == 0) {
                    otp.otpDigitTwo.requestFocus();
                    return;
                }
                return;
            case R.id.otpDigit4:
                if (text.length() == 0) {
                    otp.otpDigitThree.requestFocus();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String text = charSequence.toString();
        OTPVerification otp = this.verification;
        switch (this.view.getId()) {
            case R.id.otpDigit1:
                if (text.length() == 1) {
                    otp.otpDigitTwo.requestFocus();
                    return;
                }
                return;
            case R.id.otpDigit2:
                if (text.length() == 1) {
                    otp.otpDigitThree.requestFocus();
                    return;
                }
                if (text.length() == 0) {
                    otp.otpDigitOne.requestFocus();
                    return;
                }
                return;
            case R.id.otpDigit3:
                if (text.length() == 1) {
                    otp.otpDigitFour.requestFocus();
                    return;
                }
                if (text.length() == 0) {
                    otp.otpDigitTwo.requestFocus();
                    return;
                }
                return;
            case R.id.otpDigit4:
                if (text.length() == 0) {
                    otp.otpDigitThree.requestFocus();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Left empty, because only the text after the change decides focus.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
