package app.ui.listeners;

import android.view.View;

import com.cybevex.matka.Activity.OddEven;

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
            default:
                OddEven oddEven2 = this.oddEven;
                oddEven2.evenButton.setTextColor(oddEven2.getResources().getColor(2131034572));
                oddEven2.evenButton.setBackground(oddEven2.getResources().getDrawable(2131165309));
                oddEven2.oddButton.setTextColor(oddEven2.getResources().getColor(2131034149));
                oddEven2.oddButton.setBackground(oddEven2.getResources().getDrawable(2131165433));
                oddEven2.evenLayout.setVisibility(0);
                oddEven2.oddLayout.setVisibility(8);
                return;
            case 0:
                OddEven oddEven = this.oddEven;
                oddEven.oddButton.setTextColor(oddEven.getResources().getColor(2131034572));
                oddEven.oddButton.setBackground(oddEven.getResources().getDrawable(2131165309));
                oddEven.evenButton.setTextColor(oddEven.getResources().getColor(2131034149));
                oddEven.evenButton.setBackground(oddEven.getResources().getDrawable(2131165433));
                oddEven.oddLayout.setVisibility(0);
                oddEven.evenLayout.setVisibility(8);
        }
    }
}
