// Stand-in for appcompat's AlertController (library internal, renamed dialog.AlertController): only the fields app.banner.ClickDispatcher kind 4 reads.
package dialog;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public class AlertController {
    public View positiveButton;
    public Message positiveMessage;
    public Handler handler;
    public Object dialog;
}
