/*
 * Watches text fields of the bulk bid screen, with behavior picked by mode; only onTextChanged
 * acts. Mode 0 caps an amount above 10000 by rewriting the field, and any other mode clicks the
 * add button as soon as the text is exactly two characters long.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.cybevex.matka.Activity.JodiBulk;

public final class JodiBulkTextWatcher implements TextWatcher {
    public final int mode;
    public final JodiBulk bulk;

    public JodiBulkTextWatcher(JodiBulk jodiBulk, int i) {
        this.mode = i;
        this.bulk = jodiBulk;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                // Setting the text calls this watcher again with "10000", which is not above the
                // cap, so the rewrite stops there; empty text is skipped before it is parsed.
                if (!charSequence.toString().isEmpty() && Double.parseDouble(charSequence.toString()) > 10000) {
                    this.bulk.amountInput.setText("10000");
                    return;
                }
                return;
            default:
                // A two-digit number adds the bid at once by clicking add.
                if (charSequence.toString().length() == 2) {
                    this.bulk.addButton.performClick();
                    return;
                }
                return;
        }
    }
}
