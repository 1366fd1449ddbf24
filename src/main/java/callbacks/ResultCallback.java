/*
 * The kind picks which screen the target is cast to and which of its fields holds the loader
 * (helper on JodiBulk, loader on the other two). One shared path then handles the reply. The
 * target must match its kind, or the cast throws ClassCastException.
 */
package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.cybevex.matka.Activity.JodiBulk;
import com.cybevex.matka.Activity.SingleBet;
import com.cybevex.matka.Activity.SingleBetBulk;
import com.cybevex.matka.Activity.ThankYou;

import org.json.JSONException;
import org.json.JSONObject;

import tasks.LoadingDialog;

/**
 * Response handler of the bet submissions: kind 8 JodiBulk, 12 SingleBetBulk, 17 SingleBet.
 * "nosession" shows a toast, success "1" opens ThankYou and finishes the screen, anything else
 * shows the server's "msg".
 */
public final class ResultCallback implements Response.Listener<String> {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResponse(String response) {
        Log.e("response", response);
        Activity activity;
        LoadingDialog loader;
        switch (this.kind) {
            case 8:
                activity = (JodiBulk) this.target;
                loader = ((JodiBulk) this.target).helper;
                break;
            case 12:
                activity = (SingleBetBulk) this.target;
                loader = ((SingleBetBulk) this.target).loader;
                break;
            // Kind 17 and every other kind not listed land here, so they must target a SingleBet.
            default:
                activity = (SingleBet) this.target;
                loader = ((SingleBet) this.target).loader;
                break;
        }
        // The loader is dismissed before parsing, so it closes on every reply, malformed ones
        // included.
        loader.dismiss();
        try {
            JSONObject responseObject = new JSONObject(response);
            // On nosession, only a toast is shown; the bet screen stays open.
            if (responseObject.has("nosession")) {
                Toast.makeText(activity.getApplicationContext(), "You are not authorized to use this, please login again", Toast.LENGTH_SHORT).show();
            } else if (responseObject.getString("success").equalsIgnoreCase("1")) {
                Intent intent = new Intent(activity.getApplicationContext(), ThankYou.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                // Finishing the screen removes the submitted form, so going back from ThankYou
                // does not return to it.
                activity.finish();
            } else {
                Toast.makeText(activity.getApplicationContext(), responseObject.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
