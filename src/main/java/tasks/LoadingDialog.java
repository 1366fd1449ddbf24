package tasks;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Blocking loader shown while a request to the API runs. start(), execute() and show() open it;
 * dismiss() and hide() close it.
 */
public class LoadingDialog extends Dialog {

    /**
     * Not cancelable, so back and outside taps leave it open until dismiss(), hide() or stop()
     * runs.
     */
    public LoadingDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(new ProgressBar(activity));
    }

    public void start() {
        show();
    }

    public void execute() {
        show();
    }

    /**
     * hide() dismisses the dialog rather than only hiding it.
     */
    @Override
    public void hide() {
        dismiss();
    }

    public void stop() {
        dismiss();
    }
}
