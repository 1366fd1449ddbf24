/*
 * Cancels a dialog when one of its buttons is clicked. The listener is built with an integer kept
 * in a public final field, and onClick switches on it, but every branch, default included, makes
 * the same single cancel() call on the dialog it receives.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final int i;

    public DialogCancelListener(final int i) {
        this.i = i;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {

        // Neither i nor the clicked button n changes the result: cases 0 to 8 and default each
        // call cancel() and then break.
        switch (this.i) {
            default: {
                dialogInterface.cancel();
                break;
            }
            case 0: {
                dialogInterface.cancel();
                break;
            }
            case 1: {
                dialogInterface.cancel();
                break;
            }
            case 2: {
                dialogInterface.cancel();
                break;
            }
            case 3: {
                dialogInterface.cancel();
                break;
            }
            case 4: {
                dialogInterface.cancel();
                break;
            }
            case 5: {
                dialogInterface.cancel();
                break;
            }
            case 6: {
                dialogInterface.cancel();
                break;
            }
            case 7: {
                dialogInterface.cancel();
                break;
            }
            case 8: {
                dialogInterface.cancel();
                break;
            }
        }
    }
}
