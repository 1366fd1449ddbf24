/*
 * Records taps on the ten digit buttons of the single-bet bulk screen, plus a close button, using
 * the index given at construction. Indexes do not follow digit order: 0 to 3 give digits 6 to 9, 4
 * closes the activity, 5 to 9 give digits 0 to 4, and any other index gives 5. A digit tap only
 * acts while bulk.betEnabled is true; it then appends the digit to selectedDigits, hands
 * amountInput and amounts to ActivityLauncher.addValue, bumps that digit's count and totalCount,
 * shows the digit's badge with the new count, and ends with refreshTotals.
 */
package app.ui.listeners;

import android.view.View;

import app.attrs.ActivityLauncher;
import com.cybevex.matka.Activity.SingleBetBulk;

public final class DigitClickListener implements View.OnClickListener {

    public final SingleBetBulk bulk;
    /**
     * Which button this listener serves; see the mapping in onClick, which is not digit order.
     */
    public final int index;

    public DigitClickListener(SingleBetBulk bulk, int i) {
        this.index = i;
        this.bulk = bulk;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // With betting off the tap is ignored entirely: no digit, amount call or count
                // change happens.
                if (bulk.betEnabled) {
                    // Duplicates are kept: tapping 6 twice leaves two "6" entries in
                    // selectedDigits and sixCount at 2, matching the badge.
                    bulk.selectedDigits.add("6");
                    ActivityLauncher.addValue(bulk.amountInput, bulk.amounts);
                    // The per-digit count feeds the badge while totalCount adds up taps over all
                    // digits, so after taps on 6, 6 and 7 the counts are 2 and 1 and totalCount is
                    // 3.
                    bulk.sixCount++;
                    bulk.totalCount++;
                    // This listener only ever shows a badge and raises its count; it never hides
                    // the badge or lowers the count.
                    bulk.sixBadge.setVisibility(0);
                    bulk.sixBadge.setText(String.valueOf(bulk.sixCount));
                    // Called after every counter in the block has changed, so this tap is already
                    // counted when refreshTotals runs.
                    bulk.refreshTotals();
                }
                return;
            case 1:
                if (bulk.betEnabled) {
                    bulk.selectedDigits.add("7");
                    ActivityLauncher.addValue(bulk.amountInput, bulk.amounts);
                    bulk.sevenCount++;
                    bulk.totalCount++;
                    bulk.sevenBadge.setVisibility(0);
                    bulk.sevenBadge.setText(String.valueOf(bulk.sevenCount));
                    bulk.refreshTotals();
                }
                return;
            case 2:
                if (bulk.betEnabled) {
                    bulk.selectedDigits.add("8");
                    ActivityLauncher.addValue(bulk.amountInput, bulk.amounts);
                    bulk.eightCount++;
                    bulk.totalCount++;
                    bulk.eightBadge.setVisibility(0);
                    bulk.eightBadge.setText(String.valueOf(bulk.eightCount));
                    bulk.refreshTotals();
                }
                return;
            case 3:
                if (bulk.betEnabled) {
                    bulk.selectedDigits.add("9");
                    ActivityLauncher.addValue(bulk.amountInput, bulk.amounts);
                    bulk.nineCount++;
                    bulk.totalCount++;
                    bulk.nineBadge.setVisibility(0);
                    bulk.nineBadge.setText(String.valueOf(bulk.nineCount));
                    bulk.refreshTotals();
                }
                return;
            case 4:
                // The close button is not gated by betEnabled, so it works even while betting is
                // off.
                this.bulk.finish();
                return;
            case 5:
                if (bulk.betEnabled) {
                    // Index 5 starts the second run, mapping to digit 0; indexes 5 to 9 give
                    // digits 0 to 4.
                    bulk.selectedDigits.add("0");
                    ActivityLauncher.addValue(bulk.amountInput, bulk.amounts);
                    bulk.zeroCount++;
                    bulk.totalCount++;
                    bulk.zeroBadge.setVisibility(0);
                    bulk.zeroBadge.setText(String.valueOf(bulk.zeroCount));
                    bulk.refreshTotals();
                }
                return;
            case 6:
                if (bulk.betEnabled) {
                    bulk.selectedDigits.add("1");
                    ActivityLauncher.addValue(bulk.amountInput, bulk.amounts);
                    bulk.oneCount++;
                    bulk.totalCount++;
                    bulk.oneBadge.setVisibility(0);
                    bulk.oneBadge.setText(String.valueOf(bulk.oneCount));
                    bulk.refreshTotals();
                }
                return;
            case 7:
                if (bulk.betEnabled) {
                    bulk.selectedDigits.add("2");
                    ActivityLauncher.addValue(bulk.amountInput, bulk.amounts);
                    bulk.twoCount++;
                    bulk.totalCount++;
                    bulk.twoBadge.setVisibility(0);
                    bulk.twoBadge.setText(String.valueOf(bulk.twoCount));
                    bulk.refreshTotals();
                }
                return;
            case 8:
                if (bulk.betEnabled) {
                    bulk.selectedDigits.add("3");
                    ActivityLauncher.addValue(bulk.amountInput, bulk.amounts);
                    bulk.threeCount++;
                    bulk.totalCount++;
                    bulk.threeBadge.setVisibility(0);
                    bulk.threeBadge.setText(String.valueOf(bulk.threeCount));
                    bulk.refreshTotals();
                }
                return;
            case 9:
                if (bulk.betEnabled) {
                    bulk.selectedDigits.add("4");
                    ActivityLauncher.addValue(bulk.amountInput, bulk.amounts);
                    bulk.fourCount++;
                    bulk.totalCount++;
                    bulk.fourBadge.setVisibility(0);
                    bulk.fourBadge.setText(String.valueOf(bulk.fourCount));
                    bulk.refreshTotals();
                }
                return;
            // Any index outside 0 to 9, not only 10, is treated as digit 5.
            default:
                if (bulk.betEnabled) {
                    bulk.selectedDigits.add("5");
                    ActivityLauncher.addValue(bulk.amountInput, bulk.amounts);
                    bulk.fiveCount++;
                    bulk.totalCount++;
                    bulk.fiveBadge.setVisibility(0);
                    bulk.fiveBadge.setText(String.valueOf(bulk.fiveCount));
                    bulk.refreshTotals();
                }
        }
    }
}
