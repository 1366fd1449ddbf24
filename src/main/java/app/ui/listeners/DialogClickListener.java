package app.ui.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.cybevex.matka.Activity.FullSangam;
import com.cybevex.matka.Activity.TransferCoin;

import app.links.AppLinks;
import app.viewmodel.AdapterCallback;

/**
 * Listener for handling clicks on a dialog.
 * This class implements the DialogInterface.OnClickListener interface to provide
 * custom behavior when a dialog button is clicked.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    /**
     * Its runtime type must match what type expects below; otherwise the cast throws
     * ClassCastException.
     */
    public final Object target;

    public DialogClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * This method is called when a dialog button is clicked.
     *
     * @param dialogInterface The DialogInterface that was clicked.
     * @param i The clicked button.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Cases 0 and 1 open the link from AppLinks and then dismiss the dialog. Case 2 and
        // default cancel the dialog first, which also fires any OnCancelListener, and then finish
        // the owning activity.
        switch (this.type) {
            case 0: {
                FullSangam fullSangam = (FullSangam) this.target;
                fullSangam.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppLinks.getLink(fullSangam.getApplicationContext()))));
                dialogInterface.dismiss();
                break;
            }
            case 1: {
                HalfSangamClickListener contextRef = (HalfSangamClickListener) this.target;
                Context context = contextRef.sangam;
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppLinks.getLink(context.getApplicationContext()))));
                dialogInterface.dismiss();
                break;
            }
            case 2: {
                dialogInterface.cancel();
                ((TransferCoin)((AdapterCallback) this.target).delegate).finish();
                break;
            }
            default: {
                dialogInterface.cancel();
                ((WithdrawResponseListener) this.target).withdraw.finish();
                break;
            }
        }
    }
}
