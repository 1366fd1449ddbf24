/*
 * Handles the top open and close tabs and the back action of the red bracket screen. Mode 0 styles
 * topOpenTab as active and topCloseTab as inactive, mode 1 does the reverse and also tints the
 * footer, and any other mode finishes the screen. Only colours change; the open and close layouts
 * are not touched.
 */
package app.ui.listeners;

import android.view.View;

import com.cybevex.matka.Activity.RedBracket;
import com.cybevex.matka.R;

public final class RedBracketTabListener implements View.OnClickListener {

    public final int mode;
    public final RedBracket bracket;

    public RedBracketTabListener(RedBracket bracket, int mode) {
        this.mode = mode;
        this.bracket = bracket;
    }

    @Override
    public final void onClick(View v) {
        RedBracket bracket = this.bracket;
        switch (mode) {
            case 0:
                bracket.getClass();
                // The active tab gets choice_plain_text on toggle_on_background, and the inactive
                // one gets the toggle_off text and background pair.
                bracket.topOpenTab.setTextColor(bracket.getResources().getColor(R.color.choice_plain_text));
                bracket.topOpenTab.setBackgroundColor(bracket.getResources().getColor(R.color.toggle_on_background));
                bracket.topCloseTab.setTextColor(bracket.getResources().getColor(R.color.toggle_off_text));
                bracket.topCloseTab.setBackgroundColor(bracket.getResources().getColor(R.color.toggle_off_background));
                return;
            case 1:
                bracket.getClass();
                bracket.topCloseTab.setTextColor(bracket.getResources().getColor(R.color.choice_plain_text));
                bracket.topCloseTab.setBackgroundColor(bracket.getResources().getColor(R.color.toggle_on_background));
                bracket.topOpenTab.setTextColor(bracket.getResources().getColor(R.color.toggle_off_text));
                bracket.topOpenTab.setBackgroundColor(bracket.getResources().getColor(R.color.toggle_off_background));
                // The footer is tinted only in mode 1; mode 0 leaves its colour as it was.
                bracket.footer.setBackgroundColor(bracket.getResources().getColor(R.color.toggle_on_background));
                return;
            default:
                bracket.finish();
        }
    }
}
