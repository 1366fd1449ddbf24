package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.cybevex.matka.Activity.ChartMenu;
import com.cybevex.matka.Activity.SingleBet;
import com.cybevex.matka.Activity.SingleBetBulk;

/**
 * One text watcher for several screens; the kind picks the screen: 2 ChartMenu search, 5 SingleBet
 * amount, 6 SingleBetBulk amount, 7 SinglePannaBulk amount, 8 SpDpTp amount.
 */
public final class InputWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public InputWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Every case reads the whole current text, so start, before and count are not used.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 7:
                // Writing "10000" back runs this method again with "10000", which is not above the
                // cap, so it stops after one pass.
                if (!s.toString().isEmpty() && Integer.parseInt(s.toString()) > 10000) {
                    ((com.cybevex.matka.Activity.SinglePannaBulk) this.target).amountInput.setText("10000");
                }
                return;
            case 8:
                if (!s.toString().isEmpty() && Integer.parseInt(s.toString()) > 10000) {
                    ((com.cybevex.matka.Activity.SpDpTp) this.target).amountInput.setText("10000");
                }
                return;
            case 2:
                // ChartMenu: the list keeps the markets whose name contains the typed text,
                // ignoring case; an empty field shows them all.
                ChartMenu chartMenu = (ChartMenu) this.target;
                // Cleared first so each keystroke rebuilds the list from all items; deleting text
                // widens the result again.
                chartMenu.filteredItems.clear();
                for (Object item : chartMenu.items) {
                    if (item.toString().toLowerCase().contains(s.toString().toLowerCase())) {
                        chartMenu.filteredItems.add(item);
                    }
                }
                // With no adapter set yet only the list is updated.
                if (chartMenu.recyclerView.getAdapter() != null) {
                    chartMenu.recyclerView.getAdapter().notifyDataSetChanged();
                }
                return;
            case 5:
                // Amounts above 10000 are replaced with 10000, as on the Jodi bulk screen.
                if (!s.toString().isEmpty() && Integer.parseInt(s.toString()) > 10000) {
                    ((SingleBet) this.target).amountField.setText("10000");
                }
                return;
            case 6:
                if (!s.toString().isEmpty() && Integer.parseInt(s.toString()) > 10000) {
                    ((SingleBetBulk) this.target).amountField.setText("10000");
                    // betEnabled is left as it is here; the setText above runs this method again
                    // with "10000", and that pass enables betting.
                    return;
                }
                // Digit taps record bets only while the amount is at least 10.
                ((SingleBetBulk) this.target).betEnabled = !s.toString().isEmpty() && Integer.parseInt(s.toString()) >= 10;
                return;
            default:
                return;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
