package app.ui.listeners;

import android.view.View;

import com.cybevex.matka.Activity.WithdrawDetails;

import models.BetSubmitTask;
import requests.JsonRequest;
import policy.RequestPolicy;
import network.RequestQueue;

/**
 * Mode 0 closes the screen. Any other mode starts a BetSubmitTask and then posts the withdraw mode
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
                int DEFAULT_POSITION = WithdrawDetails.DEFAULT_POSITION;
                details.finish();
                return;
            default:
                int DEFAULT_POSITION2 = WithdrawDetails.DEFAULT_POSITION;
                details.getClass();
                details.sessionManager =new BetSubmitTask(details);
                details.sessionManager.execute();

                RequestQueue queue = com.bumptech.glide.c_2.o(details.getApplicationContext());
                // Listener modes 1 and 2 receive the success and error responses of this request.
                JsonRequest request = new WithdrawModeRequest(details, new WithdrawDetailsListener(details, 1), new WithdrawDetailsListener(details,2));
                request.policy = new RequestPolicy(0);
                queue.add(request);
                return;
        }
    }
}
