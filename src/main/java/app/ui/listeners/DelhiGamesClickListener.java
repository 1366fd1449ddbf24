/*
 * Opens the Delhi bet screens from DelhiGames. action picks the screen and the extras it gets.
 * Each intent carries the activity's marketName, its digits list and a game label. Cases 0 and 4
 * call loadDigits before launching, and so do cases 1 and 2; case 3 fills the same list with the
 * two-digit jodi numbers instead. Because the list is shared, each click replaces what the last
 * click put in it.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cybevex.matka.Activity.DelhiGames;
import com.cybevex.matka.Activity.JodiBulk;
import com.cybevex.matka.Activity.OddEven;
import com.cybevex.matka.Activity.SingleBet;

public final class DelhiGamesClickListener implements View.OnClickListener {
    /**
     * 0 to 2 open SingleBet and 3 opens JodiBulk. Every other value opens OddEven.
     */
    public final int action;
    public final DelhiGames activity;

    public DelhiGamesClickListener(DelhiGames activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.activity;
        switch(this.action) {
            // Plain single bet with open_av "1" and no left-right extra.
            case 0: {
                ((DelhiGames)target).loadDigits();
                ((DelhiGames)target).startActivity(new Intent(((Context)target), SingleBet.class).putExtra("market", ((DelhiGames)target).marketName).putExtra("list", ((DelhiGames)target).digits).putExtra("game", "single").putExtra("open_av", "1").setFlags(268435456));
                break;
            }
            // Same as case 0 but adds left-right true.
            case 1: {
                ((DelhiGames)target).loadDigits();
                ((DelhiGames)target).startActivity(new Intent(((Context)target), SingleBet.class).putExtra("market", ((DelhiGames)target).marketName).putExtra("list", ((DelhiGames)target).digits).putExtra("game", "single").putExtra("open_av", "1").putExtra("left-right", true).setFlags(268435456));
                break;
            }
            // left-right true as in case 1, but with open_av "0".
            case 2: {
                ((DelhiGames)target).loadDigits();
                ((DelhiGames)target).startActivity(new Intent(((Context)target), SingleBet.class).putExtra("market", ((DelhiGames)target).marketName).putExtra("list", ((DelhiGames)target).digits).putExtra("game", "single").putExtra("open_av", "0").putExtra("left-right", true).setFlags(268435456));
                break;
            }
            case 3: {
                // Builds the jodi numbers 00 to 99 as two-digit strings, e.g. 7 becomes "07", and
                // fills the digits list with them alone.
                ((DelhiGames)target).digits.clear();
                // Runs 100 times, from 0 to 99.
                int number = 0;
                while(number < 100) {
                    ((DelhiGames)target).digits.add(String.format("%02d", number));
                    ++number;
                }

                ((DelhiGames)target).startActivity(new Intent(((Context)target), JodiBulk.class).putExtra("market", ((DelhiGames)target).marketName).putExtra("list", ((DelhiGames)target).digits).putExtra("game", "jodi").setFlags(268435456));
                break;
            }
            // OddEven gets open_av "1" and the game label "single", like case 0.
            default: {
                ((DelhiGames)target).loadDigits();
                ((DelhiGames)target).startActivity(new Intent(((Context)target), OddEven.class).putExtra("open_av", "1").putExtra("market", ((DelhiGames)target).marketName).putExtra("list", ((DelhiGames)target).digits).putExtra("game", "single").setFlags(268435456));
            }
        }
    }
}
