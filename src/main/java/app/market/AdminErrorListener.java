/*
 * Volley error listener for the AdminMessage activity: it logs the error, dismisses the activity's
 * loader and shows a short connectivity toast.
 */
package app.market;

import android.widget.Toast;

import com.cybevex.matka.Adapter.AdminMessage;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

public final class AdminErrorListener implements ErrorListener {
    public final AdminMessage activity;
    public final int mode;

    public AdminErrorListener(AdminMessage activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // The two branches are identical, so mode changes nothing here.
        switch (mode) {
            case 0:
                volleyError.printStackTrace();
                // loader is dismissed without a null check, so the activity must have created it
                // before any request can fail.
                activity.loader.dismiss();
                Toast.makeText(activity, "Check your internet connection", 0).show();
                return;
            default:
                volleyError.printStackTrace();
                activity.loader.dismiss();
                Toast.makeText(activity, "Check your internet connection", 0).show();
                return;
        }
    }
}
