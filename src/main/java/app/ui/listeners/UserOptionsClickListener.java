/*
 * Handles taps on the user options screen: 0 finishes the activity, and other values ask it to
 * open a numbered section through openSection.
 */
package app.ui.listeners;

import android.view.View;

import com.cybevex.matka.Activity.UserOptions;

public final class UserOptionsClickListener implements View.OnClickListener {
    public final int i;
    public final UserOptions options;

    public UserOptionsClickListener(final UserOptions options, final int i) {
        this.i = i;
        this.options = options;
    }

    @Override
    public final void onClick(final View view) {
        final UserOptions options = this.options;
        // Values 1 to 5 pass through as the section number; every other value, such as 7 or -1,
        // opens section 6, so openSection never receives anything outside 1 to 6 from here.
        switch (this.i) {
            case 0: {
                options.finish();
                break;
            }
            case 1: {
                options.openSection(1);
                break;
            }
            case 2: {
                options.openSection(2);
                break;
            }
            case 3: {
                options.openSection(3);
                break;
            }
            case 4: {
                options.openSection(4);
                break;
            }
            case 5: {
                options.openSection(5);
                break;
            }
            default: {
                options.openSection(6);
                break;
            }
        }
    }
}
