/*
 * Drives the selectors of the SpDpTp screen, with the constructor's mode picking the behaviour.
 * Modes 0 and 1 switch between the open and close session by setting selectedSession and swapping
 * toggle colours. Modes 2, 3 and every other value pick single, double or triple pannas. Each of
 * these drops the pending bets, records bulkMode and highlights its button. It then rebuilds
 * singleDigits from singleList, doubleList or tripleList, keeping entries whose digit sum ends in
 * the digit typed in firstInput. SpDpTpActionListener turns that filtered singleDigits list into
 * bets.
 */
package app.ui.listeners;

import android.view.View;

import com.cybevex.matka.Activity.SpDpTp;
import com.cybevex.matka.R;

import app.market.MarketAdapter2;
import app.market.ResultAdapter;
import app.attrs.ActivityLauncher;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class SpDpTpTabListener implements View.OnClickListener {
    public final int mode;
    public final SpDpTp activity;

    public SpDpTpTabListener(SpDpTp tp, int mode) {
        this.mode = mode;
        this.activity = tp;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                {
                    SpDpTp tp = this.activity;
                    // Session 0 is read by SpDpTpActionListener as OPEN when labelling new bets.
                    tp.selectedSession = 0;
                    // The chosen toggle gets the plain text colour on the on background and the
                    // other toggle the off colours. The submit button is coloured as active before
                    // the availability check runs.
                    tp.leftToggle.setTextColor(tp.getResources().getColor(R.color.choice_plain_text));
                    tp.leftToggle.setBackgroundColor(tp.getResources().getColor(R.color.toggle_on_background));
                    tp.rightToggle.setTextColor(tp.getResources().getColor(R.color.toggle_off_text));
                    tp.rightToggle.setBackgroundColor(tp.getResources().getColor(R.color.toggle_off_background));
                    tp.submitButton.setBackgroundColor(tp.getResources().getColor(R.color.toggle_on_background));
                    // When openAvailable is anything other than "1", every pending bet is dropped
                    // and the list is rebuilt empty, so no OPEN bets remain.
                    if (!tp.openAvailable.equals("1")) {
                        tp.singlePannas.clear();
                        tp.doublePannas.clear();
                        tp.triplePannas.clear();
                        RecyclerView.Adapter marketAdapter2 = new MarketAdapter2(tp, tp.singlePannas, tp.doublePannas, tp.triplePannas, 1);
                        ActivityLauncher.applyLayout(1, tp.resultList);
                        tp.resultList.setAdapter(marketAdapter2);
                        marketAdapter2.notifyDataSetChanged();
                        // The lists were just cleared, so this always takes the else branch and
                        // hides the share bar.
                        if (tp.triplePannas.size() > 0) {
                            tp.shareLayout.setVisibility(0);
                        } else {
                            tp.shareLayout.setVisibility(8);
                        }
                        // The button text is set only in this branch; mode 1 restores the button
                        // colour but leaves its text as it is.
                        tp.submitButton.setText("Bidding closed");
                        tp.submitButton.setBackgroundColor(tp.getResources().getColor(R.color.toggle_off_background));
                        return;
                    }
                    return;
                }
            case 1:
                {
                    SpDpTp tp2 = this.activity;
                    // Unlike mode 0, no availability check is made and the pending bets are kept.
                    tp2.selectedSession = 1;
                    tp2.rightToggle.setTextColor(tp2.getResources().getColor(R.color.choice_plain_text));
                    tp2.rightToggle.setBackgroundColor(tp2.getResources().getColor(R.color.toggle_on_background));
                    tp2.leftToggle.setTextColor(tp2.getResources().getColor(R.color.toggle_off_text));
                    tp2.leftToggle.setBackgroundColor(tp2.getResources().getColor(R.color.toggle_off_background));
                    tp2.submitButton.setBackgroundColor(tp2.getResources().getColor(R.color.toggle_on_background));
                    return;
                }
            case 2:
                {
                    SpDpTp tp3 = this.activity;
                    tp3.getClass();
                    // The shown bet list is swapped for an adapter on fresh empty lists before the
                    // activity's own lists are cleared.
                    MarketAdapter2 marketAdapter22 = new MarketAdapter2(tp3, new ArrayList(), new ArrayList(), new ArrayList(), 1);
                    ActivityLauncher.applyLayout(1, tp3.resultList);
                    tp3.resultList.setAdapter(marketAdapter22);
                    tp3.singlePannas.clear();
                    tp3.doublePannas.clear();
                    tp3.triplePannas.clear();
                    // Always hides the share bar, since the bet lists were emptied just above.
                    if (tp3.triplePannas.size() > 0) {
                        tp3.shareLayout.setVisibility(0);
                    } else {
                        tp3.shareLayout.setVisibility(8);
                    }
                    // bulkMode records which panna type is selected: 0 single, 1 double, 2 triple.
                    tp3.bulkMode = 0;
                    // singleDigits collects the matching pannas and doubleDigits a parallel label
                    // for each match. Both start empty on every switch, so matches from another
                    // type never mix in.
                    tp3.singleDigits.clear();
                    tp3.doubleDigits.clear();
                    tp3.dateButton1.setBackgroundColor(tp3.getResources().getColor(R.color.toggle_on_background));
                    tp3.dateButton1.setTextColor(tp3.getResources().getColor(R.color.choice_plain_text));
                    tp3.dateButton2.setBackgroundColor(tp3.getResources().getColor(R.color.toggle_off_background));
                    tp3.dateButton2.setTextColor(tp3.getResources().getColor(R.color.toggle_off_text));
                    tp3.dateButton3.setBackgroundColor(tp3.getResources().getColor(R.color.toggle_off_background));
                    tp3.dateButton3.setTextColor(tp3.getResources().getColor(R.color.toggle_off_text));
                    // Keep the pannas whose digit sum ends in the entered digit
                    int i2 = 0;
                    for (int i3 = 0; i3 < tp3.singleList.size(); i3++) {
                        for (int i4 = 0; i4 < tp3.singleList.get(i3).length(); i4++) {
                            // Each character is parsed on its own, so a non-digit character in a
                            // list entry makes parseInt throw NumberFormatException.
                            i2 += Integer.parseInt(String.valueOf(tp3.singleList.get(i3).charAt(i4)));
                        }
                        // For a two-digit sum, character 1 is the ones digit. "128" sums to 11 and
                        // keeps "1", "550" sums to 10 and keeps "0", and "123" sums to 6 and keeps
                        // "6".
                        String lastDigit = i2 > 9 ? String.valueOf(String.valueOf(i2).charAt(1)) : String.valueOf(i2);
                        // The sum must be reset before the next panna, because i2 is declared
                        // outside the loop.
                        i2 = 0;
                        // This is an exact string comparison, so an empty firstInput matches
                        // nothing and "06" never equals a one-digit result.
                        if (lastDigit.equals(tp3.firstInput.getText().toString())) {
                            tp3.singleDigits.add(tp3.singleList.get(i3));
                            // The label list grows in step with singleDigits, one entry per match.
                            tp3.doubleDigits.add("Single Pana");
                        }
                    }
                    // Only the matching pannas are passed to the adapter; the labels in
                    // doubleDigits are not.
                    ResultAdapter resultAdapter = new ResultAdapter(tp3.singleDigits);
                    ActivityLauncher.applyLayout(5, tp3.historyList);
                    tp3.historyList.setAdapter(resultAdapter);
                    return;
                }
            case 3:
                {
                    SpDpTp tp4 = this.activity;
                    tp4.getClass();
                    MarketAdapter2 marketAdapter23 = new MarketAdapter2(tp4, new ArrayList(), new ArrayList(), new ArrayList(), 1);
                    ActivityLauncher.applyLayout(1, tp4.resultList);
                    tp4.resultList.setAdapter(marketAdapter23);
                    tp4.singlePannas.clear();
                    tp4.doublePannas.clear();
                    tp4.triplePannas.clear();
                    if (tp4.triplePannas.size() > 0) {
                        tp4.shareLayout.setVisibility(0);
                    } else {
                        tp4.shareLayout.setVisibility(8);
                    }
                    // Same steps as mode 2, applied to doubleList with bulkMode 1 and the label
                    // "doublepatti".
                    tp4.bulkMode = 1;
                    tp4.singleDigits.clear();
                    tp4.doubleDigits.clear();
                    tp4.dateButton2.setBackgroundColor(tp4.getResources().getColor(R.color.toggle_on_background));
                    tp4.dateButton2.setTextColor(tp4.getResources().getColor(R.color.choice_plain_text));
                    tp4.dateButton1.setBackgroundColor(tp4.getResources().getColor(R.color.toggle_off_background));
                    tp4.dateButton1.setTextColor(tp4.getResources().getColor(R.color.toggle_off_text));
                    tp4.dateButton3.setBackgroundColor(tp4.getResources().getColor(R.color.toggle_off_background));
                    tp4.dateButton3.setTextColor(tp4.getResources().getColor(R.color.toggle_off_text));
                    for (int i7 = 0; i7 < tp4.doubleList.size(); i7++) {
                        // The sum is declared per entry here, so no reset is needed. The
                        // ones-digit rule is the same as in mode 2; for example, "226" sums to 10
                        // and keeps "0".
                        int i8 = 0;
                        for (int i9 = 0; i9 < tp4.doubleList.get(i7).length(); i9++) {
                            i8 += Integer.parseInt(String.valueOf(tp4.doubleList.get(i7).charAt(i9)));
                        }
                        String lastDigit = i8 > 9 ? String.valueOf(String.valueOf(i8).charAt(1)) : String.valueOf(i8);
                        if (lastDigit.equals(tp4.firstInput.getText().toString())) {
                            tp4.singleDigits.add(tp4.doubleList.get(i7));
                            tp4.doubleDigits.add("doublepatti");
                        }
                    }
                    ResultAdapter resultAdapter2 = new ResultAdapter(tp4.singleDigits);
                    ActivityLauncher.applyLayout(5, tp4.historyList);
                    tp4.historyList.setAdapter(resultAdapter2);
                    return;
                }
            // Every mode other than 0 to 3 lands here and selects triple pannas with bulkMode 2.
            default:
                {
                    SpDpTp tp5 = this.activity;
                    tp5.getClass();
                    MarketAdapter2 marketAdapter24 = new MarketAdapter2(tp5, new ArrayList(), new ArrayList(), new ArrayList(), 1);
                    ActivityLauncher.applyLayout(1, tp5.resultList);
                    tp5.resultList.setAdapter(marketAdapter24);
                    tp5.singlePannas.clear();
                    tp5.doublePannas.clear();
                    tp5.triplePannas.clear();
                    if (tp5.triplePannas.size() > 0) {
                        tp5.shareLayout.setVisibility(0);
                    } else {
                        tp5.shareLayout.setVisibility(8);
                    }
                    tp5.bulkMode = 2;
                    tp5.singleDigits.clear();
                    tp5.doubleDigits.clear();
                    tp5.dateButton3.setBackgroundColor(tp5.getResources().getColor(R.color.toggle_on_background));
                    tp5.dateButton3.setTextColor(tp5.getResources().getColor(R.color.choice_plain_text));
                    tp5.dateButton1.setBackgroundColor(tp5.getResources().getColor(R.color.toggle_off_background));
                    tp5.dateButton1.setTextColor(tp5.getResources().getColor(R.color.toggle_off_text));
                    tp5.dateButton2.setBackgroundColor(tp5.getResources().getColor(R.color.toggle_off_background));
                    tp5.dateButton2.setTextColor(tp5.getResources().getColor(R.color.toggle_off_text));
                    for (int i12 = 0; i12 < tp5.tripleList.size(); i12++) {
                        int i13 = 0;
                        for (int i14 = 0; i14 < tp5.tripleList.get(i12).length(); i14++) {
                            i13 += Integer.parseInt(String.valueOf(tp5.tripleList.get(i12).charAt(i14)));
                        }
                        // For example, "777" sums to 21 and character 1 of "21" gives "1", while
                        // "111" sums to 3 and stays "3".
                        String lastDigit = i13 > 9 ? String.valueOf(String.valueOf(i13).charAt(1)) : String.valueOf(i13);
                        if (lastDigit.equals(tp5.firstInput.getText().toString())) {
                            tp5.singleDigits.add(tp5.tripleList.get(i12));
                            tp5.doubleDigits.add("triplepatti");
                        }
                    }
                    ResultAdapter resultAdapter4 = new ResultAdapter(tp5.singleDigits);
                    ActivityLauncher.applyLayout(5, tp5.historyList);
                    // historyList shows the filtered pannas that the add button in
                    // SpDpTpActionListener turns into bets.
                    tp5.historyList.setAdapter(resultAdapter4);
                    return;
                }
        }
    }
}
