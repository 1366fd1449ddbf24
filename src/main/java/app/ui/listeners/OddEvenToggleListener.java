/*
 * Switches the OddEven screen between its two digit layouts and highlights the matching button.
 * Action 0 has its own branch and every other action takes the default one. Whichever layout is
 * visible later decides whether a bet uses the odd or the even digits.
 */
package app.ui.listeners;

import android.view.View;

import com.cybevex.matka.Activity.OddEven;
import com.cybevex.matka.R;

public final class OddEvenToggleListener implements View.OnClickListener {
    public final int action;
    public final OddEven oddEven;

    public OddEvenToggleListener(OddEven oddEven, int i) {
        this.action = i;
        this.oddEven = oddEven;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Highlights oddButton, shows evenLayout (0 is View.VISIBLE) and takes oddLayout out
            // of the layout (8 is View.GONE).
            default:
                OddEven oddEven2 = this.oddEven;
                oddEven2.evenButton.setTextColor(oddEven2.getResources().getColor(R.color.choice_plain_text));
                oddEven2.evenButton.setBackground(oddEven2.getResources().getDrawable(R.drawable.choice_plain_bg));
                oddEven2.oddButton.setTextColor(oddEven2.getResources().getColor(R.color.choice_selected_text));
                oddEven2.oddButton.setBackground(oddEven2.getResources().getDrawable(R.drawable.choice_selected_bg));
                oddEven2.evenLayout.setVisibility(0);
                oddEven2.oddLayout.setVisibility(8);
                return;
            // Highlights evenButton while making oddLayout visible and hiding evenLayout, the
            // reverse of the default branch.
            case 0:
                OddEven oddEven = this.oddEven;
                oddEven.oddButton.setTextColor(oddEven.getResources().getColor(R.color.choice_plain_text));
                oddEven.oddButton.setBackground(oddEven.getResources().getDrawable(R.drawable.choice_plain_bg));
                oddEven.evenButton.setTextColor(oddEven.getResources().getColor(R.color.choice_selected_text));
                oddEven.evenButton.setBackground(oddEven.getResources().getDrawable(R.drawable.choice_selected_bg));
                oddEven.oddLayout.setVisibility(0);
                oddEven.evenLayout.setVisibility(8);
        }
    }
}
