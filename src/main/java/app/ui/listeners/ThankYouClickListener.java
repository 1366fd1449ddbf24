/*
 * Handles the buttons on the thank-you screen: the integer 0 finishes the screen, and any other
 * value starts MainActivity with flag value 268435456.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.cybevex.matka.Activity.MainActivity;
import com.cybevex.matka.Activity.ThankYou;

public final class ThankYouClickListener implements View.OnClickListener {
    public final int i;
    public final ThankYou thankYou;

    public ThankYouClickListener(final ThankYou thankYou, final int i) {
        this.i = i;
        this.thankYou = thankYou;
    }

    @Override
    public final void onClick(final View view) {

        // Default is written first but matches only values other than 0, since Java picks a case
        // label by value, not by position.
        switch (this.i) {
            default: {
                thankYou.startActivity(new Intent(thankYou, (Class) MainActivity.class).setFlags(268435456));
                break;
            }
            case 0: {
                thankYou.finish();
                break;
            }
        }
    }
}
