/*
 * Removes one staged bet from the bet screen this receiver was built for, then redraws that
 * screen's list and totals. Each case takes the same index out of all of the screen's parallel
 * lists so the entries stay aligned. It then puts a new adapter over the shortened lists and works
 * the totals out again from the amount strings that remain. Case 5 leaves the redraw to
 * SingleBetClickListener.showBids, and the other cases do it inline.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cybevex.matka.Activity.JodiBulk;
import com.cybevex.matka.Activity.SingleBet;
import com.cybevex.matka.Activity.SingleBetBulk;

import adapters.BulkAdapter;
import app.attrs.ActivityLauncher;
import app.market.MarketAdapter2;
import listeners.SingleBetClickListener;

/**
 * One receiver for the bet screens, registered for Intent.ACTION_MAIN. A bet row's delete icon
 * broadcasts "number" = its position; the kind picks the screen whose staged bet at that position
 * is removed: 2 JodiBulk, 5 SingleBet, 6 SingleBetBulk, 7 SinglePannaBulk, 8 SpDpTp.
 */
public final class ActionReceiver extends BroadcastReceiver {
    /**
     * The kind decides what target is cast to, so it must match the target's class or the cast
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A broadcast without "number" is ignored. When the extra is present it must be a decimal
        // integer, or parseInt throws.
        if (intent.getStringExtra("number") == null) {
            return;
        }
        int position = Integer.parseInt(intent.getStringExtra("number"));
        switch (this.kind) {
            case 2: {
                JodiBulk activity = (JodiBulk) this.target;
                // A position at or past the end is ignored, such as 3 on a list of three bets.
                if (position >= activity.cachedItems.size()) {
                    return;
                }
                // All three lists lose the same index, so the name, amount and session of each
                // remaining bet still share a position.
                activity.cachedItems.remove(position);
                activity.cachedPairs.remove(position);
                activity.cachedDigits.remove(position);
                // A new adapter is built over the shortened lists instead of notifying the old
                // one.
                MarketAdapter2 adapter = new MarketAdapter2(activity, activity.cachedItems, activity.cachedPairs, activity.cachedDigits, 1);
                ActivityLauncher.setLayout(1, activity.betList);
                activity.betList.setAdapter(adapter);
                activity.contentLayout.setVisibility(activity.cachedDigits.size() > 0 ? View.VISIBLE : View.GONE);
                // The total is reset and summed again from cachedPairs. For example, remaining
                // amounts "20" and "50" give 70, shown as "Points\n70". The bid count comes from
                // cachedItems.
                activity.selectedIndex = 0;
                for (String amount : activity.cachedPairs) {
                    activity.selectedIndex += Integer.parseInt(amount);
                }
                activity.topLabel.setText("Points\n" + activity.selectedIndex);
                activity.bottomLabel.setText("Bids\n" + activity.cachedItems.size());
                return;
            }
            case 5: {
                SingleBet activity = (SingleBet) this.target;
                if (position >= activity.selectedBids.size()) {
                    return;
                }
                // The same index leaves all three lists. showBids then sums the points again and
                // hides the area once no bid is left.
                activity.selectedBids.remove(position);
                activity.bidNumbers.remove(position);
                activity.bidRows.remove(position);
                SingleBetClickListener.showBids(activity);
                return;
            }
            case 6: {
                SingleBetBulk activity = (SingleBetBulk) this.target;
                if (position >= activity.typesList.size()) {
                    return;
                }
                // remove returns the digit that was taken out, and that digit picks which counter
                // and badge to lower. Any value other than "0" to "8" falls to the nine counter.
                String digit = activity.digitsList.remove(position);
                activity.amountsList.remove(position);
                activity.typesList.remove(position);
                // The removed digit's count and badge go down by one; a badge at 0 is hidden.
                int left;
                TextView badge;
                switch (digit) {
                    case "0": left = activity.zeroCount = Math.max(0, activity.zeroCount - 1); badge = activity.zeroBadge; break;
                    case "1": left = activity.oneCount = Math.max(0, activity.oneCount - 1); badge = activity.oneBadge; break;
                    case "2": left = activity.twoCount = Math.max(0, activity.twoCount - 1); badge = activity.twoBadge; break;
                    case "3": left = activity.threeCount = Math.max(0, activity.threeCount - 1); badge = activity.threeBadge; break;
                    case "4": left = activity.fourCount = Math.max(0, activity.fourCount - 1); badge = activity.fourBadge; break;
                    case "5": left = activity.fiveCount = Math.max(0, activity.fiveCount - 1); badge = activity.fiveBadge; break;
                    case "6": left = activity.sixCount = Math.max(0, activity.sixCount - 1); badge = activity.sixBadge; break;
                    case "7": left = activity.sevenCount = Math.max(0, activity.sevenCount - 1); badge = activity.sevenBadge; break;
                    case "8": left = activity.eightCount = Math.max(0, activity.eightCount - 1); badge = activity.eightBadge; break;
                    default: left = activity.nineCount = Math.max(0, activity.nineCount - 1); badge = activity.nineBadge; break;
                }
                badge.setText(String.valueOf(left));
                badge.setVisibility(left > 0 ? View.VISIBLE : View.GONE);
                // The bid count also stops at zero. For example, threeCount 2 becomes 1 and the
                // badge shows "1", while totalCount 5 becomes 4.
                activity.totalCount = Math.max(0, activity.totalCount - 1);
                BulkAdapter adapter = new BulkAdapter(activity, activity.digitsList, activity.amountsList, activity.typesList, 1);
                ActivityLauncher.setupList(1, activity.betList);
                activity.betList.setAdapter(adapter);
                activity.listLayout.setVisibility(activity.typesList.size() > 0 ? View.VISIBLE : View.GONE);
                // Points are summed again from the remaining amountsList. The total is shown in
                // three places: the total field, the bid label and the points button.
                activity.totalPoints = 0;
                for (String amount : activity.amountsList) {
                    activity.totalPoints += Integer.parseInt(amount);
                }
                activity.totalField.setText("" + activity.totalPoints);
                activity.bidLabel.setText("Bid\n" + activity.totalCount);
                activity.pointsButton.setText("points\n" + activity.totalPoints);
                return;
            }
            case 7: {
                // SinglePannaBulk: the staged panna leaves the list and the totals, as MarketActionListener(0) shows them
                com.cybevex.matka.Activity.SinglePannaBulk activity = (com.cybevex.matka.Activity.SinglePannaBulk) this.target;
                if (position >= activity.pannas.size()) {
                    return;
                }
                activity.pannas.remove(position);
                activity.amounts.remove(position);
                activity.sessions.remove(position);
                ActivityLauncher.applyLayout(1, activity.resultList);
                activity.resultList.setAdapter(new MarketAdapter2(activity, activity.pannas, activity.amounts, activity.sessions, 1));
                activity.shareLayout.setVisibility(activity.sessions.size() > 0 ? View.VISIBLE : View.GONE);
                // The total is summed again from amounts. For example, "10" and "25" give 35,
                // shown in pannaFilter and as "points\n35". The bid count is the new size of
                // amounts.
                activity.selectedIndex = 0;
                for (String amount : activity.amounts) {
                    activity.selectedIndex += Integer.parseInt(amount);
                }
                activity.pannaFilter.setText(String.valueOf(activity.selectedIndex));
                activity.dateText.setText("Bid\n" + activity.amounts.size());
                activity.dateSubText.setText("points\n" + activity.selectedIndex);
                return;
            }
            case 8: {
                // SpDpTp: the staged panna leaves the three lists and the total, as SpDpTpActionListener(0) shows them
                com.cybevex.matka.Activity.SpDpTp activity = (com.cybevex.matka.Activity.SpDpTp) this.target;
                if (position >= activity.singlePannas.size()) {
                    return;
                }
                activity.singlePannas.remove(position);
                activity.doublePannas.remove(position);
                activity.triplePannas.remove(position);
                ActivityLauncher.applyLayout(1, activity.resultList);
                activity.resultList.setAdapter(new MarketAdapter2(activity, activity.singlePannas, activity.doublePannas, activity.triplePannas, 1));
                activity.shareLayout.setVisibility(activity.triplePannas.size() > 0 ? View.VISIBLE : View.GONE);
                // Here the total is the sum of the doublePannas entries, so each entry must parse
                // as an integer.
                activity.selectedIndex = 0;
                for (String amount : activity.doublePannas) {
                    activity.selectedIndex += Integer.parseInt(amount);
                }
                activity.searchInput.setText("" + activity.selectedIndex);
                return;
            }
            // Any other kind does nothing.
            default:
                return;
        }
    }
}
