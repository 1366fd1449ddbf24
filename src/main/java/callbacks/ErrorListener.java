package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybevex.matka.Activity.ForgotPassword;
import com.cybevex.matka.Activity.SignUp;
import com.cybevex.matka.Activity.TransactionHistory;

/**
 * Kinds 6, 9 and 10 receive the result of a screen started for a result (OTPVerification for
 * ForgotPassword and SignUp; Login registers kind 9 but never launches it). Kinds 14, 15 and 29
 * receive request errors for StarCharts, TransactionHistory and ForgotPassword.
 */
public final class ErrorListener implements ActivityResultCallback<ActivityResult>, Response.ErrorListener {
    public final int kind;
    public final Object target;

    public ErrorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // The data is null when the screen closes without a result, for example on Back, and that
        // counts as not verified.
        Intent data = result.getData();
        // OTPVerification answers RESULT_OK with verification=success once the code matches.
        boolean verified = result.getResultCode() == Activity.RESULT_OK && data != null
                && "success".equals(data.getStringExtra("verification"));
        // Kind 9 and any unlisted kind ignore the result.
        switch (this.kind) {
            case 6:
                // The number is verified: the next submit also sends the new password.
                if (verified) {
                    ((ForgotPassword) this.target).submitting = true;
                }
                return;
            case 10:
                // The number is verified: the sign-up request is sent.
                if (verified) {
                    ((SignUp) this.target).fetchApi();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // The target must be an Activity for every error kind, or this cast throws
        // ClassCastException.
        Activity activity = (Activity) this.target;
        switch (this.kind) {
            // Kinds 14, 15 and 29 all reach the toast. Only 15 and 29 hide a loader first.
            case 15:
                ((TransactionHistory) activity).helper.hide();
                break;
            case 29:
                ((ForgotPassword) activity).loader.hide();
                break;
            default:
                break;
        }
        // The toast shows for every kind, after any loader is hidden.
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
