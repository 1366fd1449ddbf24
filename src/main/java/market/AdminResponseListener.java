package market;

import com.android.volley.Response;

import com.cybevex.matka.Adapter.AdminMessage;

/**
 * Answer to an AdminMessageRequest: closes the activity's loader and leaves the form.
 */
public final class AdminResponseListener implements Response.Listener<String> {
    public final AdminMessage activity;
    /**
     * mode is stored but not read.
     */
    public final int mode;

    public AdminResponseListener(AdminMessage activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        // Any answer, whatever its content, closes the loader and the form.
        activity.loader.dismiss();
        activity.finish();
    }
}
