package app.ui.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.cybevex.matka.Activity.JodiBulk;

/**
 * Editor action listener for a {@link JodiBulk} input or a {@link SearchView}
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int mode;
    public final KeyEvent.Callback target;

    public SearchEditorActionListener(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.target = callback;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean handled = false;
        switch (this.mode) {
            case 0:
                // Mode 0 reacts only to the Done action (the field's imeOptions) by
                // clicking add. Other actions return false so default editor handling still runs.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    handled = true;
                    ((JodiBulk) this.target).addButton.performClick();
                    return handled;
                }
                return false;
            // Any other mode treats the target as a SearchView, and every action is reported as
            // handled.
            default:
                ((SearchView) this.target).setQuery(((SearchView) this.target).getQuery(), true);
                return true;
        }
    }
}
