/*
 * Serves two buttons on the withdraw details screen. One leaves the screen; the other submits the
 * bank details inputs to the server while a loading dialog runs.
 */
package app.ui.listeners;

import android.view.View;

import com.cybevex.matka.Activity.WithdrawDetails;

import tasks.LoadingDialog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;

/**
 * Mode 0 closes the screen. Any other mode starts a LoadingDialog and then posts the withdraw mode
 * request.
 */
public final class WithdrawDetailsClickListener implements View.OnClickListener {
    public final int mode;
    public final WithdrawDetails details;

    public WithdrawDetailsClickListener(WithdrawDetails details,int mode) {
        this.mode = mode;
        this.details = details;
    }

    @Override
    public final void onClick(View view) {
        WithdrawDetails details = this.details;
        switch (mode) {
            case 0:
                details.finish();
                return;
            default:
                details.getClass();
                // A new LoadingDialog replaces any earlier one in the activity's sessionManager
                // field and is executed before the request is queued.
                details.sessionManager =new LoadingDialog(details);
                details.sessionManager.execute();

                // A fresh request queue is created on each tap.
                RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(details.getApplicationContext());
                // WithdrawDetailsListener in mode 1 gets the success reply and in mode 2 the
                // error.
                StringRequest request = new WithdrawModeRequest(details, new WithdrawDetailsListener(details, 1), new WithdrawDetailsListener(details,2));
                // Zero retries, so the POST is sent once and a failure goes straight to the error
                // listener.
                request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
                queue.add(request);
                return;
        }
    }
}
