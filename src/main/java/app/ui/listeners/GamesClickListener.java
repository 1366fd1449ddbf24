/*
 * Routes taps on the game menu of a Games screen to the matching betting screen, each instance
 * handling the one action picked by the index it was built with. Each launching branch first
 * checks the market's availability strings on the Games activity and, when the required flag is
 * not "1", shows a market-closed dialog instead of navigating. Most branches clear the activity's
 * shared numberList, refill it through one of the Games fill methods, then pass it with the market
 * and a game label as intent extras. The order clear, fill, start is what decides the list
 * contents the next screen receives.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import com.cybevex.matka.Activity.FullSangam;
import com.cybevex.matka.Activity.Games;
import com.cybevex.matka.Activity.HalfSangam;
import com.cybevex.matka.Activity.JodiBulk;
import com.cybevex.matka.Activity.OddEven;
import com.cybevex.matka.Activity.RedBracket;
import com.cybevex.matka.Activity.SingleBet;
import com.cybevex.matka.Activity.SingleBetBulk;
import com.cybevex.matka.Activity.SinglePannaBulk;
import com.cybevex.matka.Activity.SpDpTp;
import com.cybevex.matka.Activity.SpMotor;
import app.attrs.ActivityLauncher;

import java.util.ArrayList;

public final class GamesClickListener implements View.OnClickListener {
    /**
     * Activity whose availability flags, market, numberList and fill methods are read or called on
     * each launch, and which also hosts the dialogs and startActivity calls.
     */
    public final Games games;
    /**
     * Selects the action in onClick. 0 closes the screen and 1 to 15 each map to a specific game
     * screen. Any other value, including negatives, falls to the default single-digit bulk screen.
     */
    public final int index;

    public GamesClickListener(Games games, int index) {
        this.index = index;
        this.games = games;
    }


    @Override
    public final void onClick(View view) {
        Games games = this.games;
        // Two gating rules are used. The Jodi branches (2 to 4) and the Sangam branches (13, 14)
        // require openAvailable to equal "1". The rest accept either openAvailable or
        // closeAvailable equal to "1". equals is called on the field itself, so a null flag throws
        // instead of showing the dialog.
        switch (index) {
            case 0:
                // Index 0 only finishes the activity; no availability check applies.
                games.finish();
                break;
            case 1:
                if (games.openAvailable.equals("1") || games.closeAvailable.equals("1")) {
                    ArrayList<String> list = games.numberList;
                    // numberList belongs to the Games activity and is reused across clicks.
                    // Clearing it first keeps entries from an earlier click out of the list handed
                    // to the next screen.
                    list.clear();
                    games.fillSingleDigits();
                    // The list extra is the same ArrayList just refilled. open_av forwards the raw
                    // openAvailable string, so the target screen receives "0" or whatever else is
                    // stored even when only closeAvailable let this branch through.
                    games.startActivity(new Intent(games, OddEven.class).putExtra("market", games.market).putExtra("game", "Single Digit").putExtra("list", list).setFlags(268435456).putExtra("open_av", games.openAvailable));
                } else {
                    // Shown when the availability check fails. The user stays on the menu and
                    // numberList is left as it was.
                    AlertDialog.Builder builder = new AlertDialog.Builder(games);
                    builder.setTitle("Market Close");
                    builder.setMessage("This game is already closed for this market");
                    builder.create();
                    builder.show();
                }
                break;
            case 2:
                // Jodi entries need the open flag alone. Once only closeAvailable is "1", cases 2
                // to 4 show the closed dialog while the other games still open.
                if (games.openAvailable.equals("1")) {
                    ArrayList<String> list = games.numberList;
                    list.clear();
                    // Cases 2, 3 and 4 load the same Jodi numbers and differ only in the
                    // destination: RedBracket, SingleBet and JodiBulk.
                    games.fillJodiNumbers();
                    games.startActivity(new Intent(games, RedBracket.class).putExtra("market", games.market).putExtra("game", "Jodi").putExtra("list", list).setFlags(268435456).putExtra("open_av", games.openAvailable));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(games);
                    builder.setTitle("Market Close");
                    builder.setMessage("This game is already closed for this market");
                    builder.create();
                    builder.show();
                }
                break;
            case 3:
                if (games.openAvailable.equals("1")) {
                    ArrayList<String> list = games.numberList;
                    list.clear();
                    games.fillJodiNumbers();
                    // SingleBet is opened by cases 3, 5, 11, 12 and 15. Only the game extra and
                    // the list contents differ among them.
                    games.startActivity(new Intent(games, SingleBet.class).putExtra("market", games.market).putExtra("game", "Jodi").putExtra("list", list).setFlags(268435456).putExtra("open_av", games.openAvailable));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(games);
                    builder.setTitle("Market Close");
                    builder.setMessage("This game is already closed for this market");
                    builder.create();
                    builder.show();
                }
                break;
            case 4:
                if (games.openAvailable.equals("1")) {
                    ArrayList<String> list = games.numberList;
                    list.clear();
                    games.fillJodiNumbers();
                    games.startActivity(new Intent(games, JodiBulk.class).putExtra("market", games.market).putExtra("game", "Jodi").putExtra("list", list).setFlags(268435456).putExtra("open_av", games.openAvailable));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(games);
                    builder.setTitle("Market Close");
                    builder.setMessage("This game is already closed for this market");
                    builder.create();
                    builder.show();
                }
                break;
            case 5:
                if (games.openAvailable.equals("1") || games.closeAvailable.equals("1")) {
                    ArrayList<String> list = games.numberList;
                    list.clear();
                    // The Single Pana fill feeds cases 5 through 8 and case 10. Only the
                    // destination class changes between them, plus an extra flag for the bulk
                    // screen.
                    games.fillSinglePanas();
                    games.startActivity(new Intent(games, SingleBet.class).putExtra("market", games.market).putExtra("game", "Single Pana").putExtra("list", list).setFlags(268435456).putExtra("open_av", games.openAvailable));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(games);
                    builder.setTitle("Market Close");
                    builder.setMessage("This game is already closed for this market");
                    builder.create();
                    builder.show();
                }
                break;
            case 6:
                if (games.openAvailable.equals("1") || games.closeAvailable.equals("1")) {
                    ArrayList<String> list = games.numberList;
                    list.clear();
                    games.fillSinglePanas();
                    // The singlePannaBulk boolean extra is added only here and in case 7, whose
                    // code matches this case line for line.
                    games.startActivity(new Intent(games, SinglePannaBulk.class).putExtra("market", games.market).putExtra("game", "Single Pana").putExtra("list", list).setFlags(268435456).putExtra("open_av", games.openAvailable).putExtra("singlePannaBulk", true));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(games);
                    builder.setTitle("Market Close");
                    builder.setMessage("This game is already closed for this market");
                    builder.create();
                    builder.show();
                }
                break;
            case 7:
                if (games.openAvailable.equals("1") || games.closeAvailable.equals("1")) {
                    ArrayList<String> list = games.numberList;
                    list.clear();
                    games.fillSinglePanas();
                    games.startActivity(new Intent(games, SinglePannaBulk.class).putExtra("market", games.market).putExtra("game", "Single Pana").putExtra("list", list).setFlags(268435456).putExtra("open_av", games.openAvailable).putExtra("singlePannaBulk", true));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(games);
                    builder.setTitle("Market Close");
                    builder.setMessage("This game is already closed for this market");
                    builder.create();
                    builder.show();
                }
                break;
            case 8:
                if (games.openAvailable.equals("1") || games.closeAvailable.equals("1")) {
                    ArrayList<String> list = games.numberList;
                    list.clear();
                    games.fillSinglePanas();
                    // SpMotor is opened by case 8 with Single Pana numbers and by case 9 with
                    // Double Pana numbers, labelled accordingly.
                    games.startActivity(new Intent(games, SpMotor.class).putExtra("market", games.market).putExtra("game", "Single Pana").putExtra("list", list).setFlags(268435456).putExtra("open_av", games.openAvailable));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(games);
                    builder.setTitle("Market Close");
                    builder.setMessage("This game is already closed for this market");
                    builder.create();
                    builder.show();
                }
                break;
            case 9:
                if (games.openAvailable.equals("1") || games.closeAvailable.equals("1")) {
                    ArrayList<String> list = games.numberList;
                    list.clear();
                    // The Double Pana fill is used by cases 9 and 11 only.
                    games.fillDoublePanas();
                    games.startActivity(new Intent(games, SpMotor.class).putExtra("market", games.market).putExtra("game", "Double Pana").putExtra("list", list).setFlags(268435456).putExtra("open_av", games.openAvailable));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(games);
                    builder.setTitle("Market Close");
                    builder.setMessage("This game is already closed for this market");
                    builder.create();
                    builder.show();
                }
                break;
            case 10:
                if (games.openAvailable.equals("1") || games.closeAvailable.equals("1")) {
                    ArrayList<String> list = games.numberList;
                    list.clear();
                    games.fillSinglePanas();
                    // SpDpTp receives the Single Pana list under the label "Single Pana".
                    games.startActivity(new Intent(games, SpDpTp.class).putExtra("market", games.market).putExtra("game", "Single Pana").putExtra("list", list).setFlags(268435456).putExtra("open_av", games.openAvailable));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(games);
                    builder.setTitle("Market Close");
                    builder.setMessage("This game is already closed for this market");
                    builder.create();
                    builder.show();
                }
                break;
            case 11:
                if (games.openAvailable.equals("1") || games.closeAvailable.equals("1")) {
                    ArrayList<String> list = games.numberList;
                    list.clear();
                    games.fillDoublePanas();
                    games.startActivity(new Intent(games, SingleBet.class).putExtra("market", games.market).putExtra("game", "Double Pana").putExtra("list", list).setFlags(268435456).putExtra("open_av", games.openAvailable));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(games);
                    builder.setTitle("Market Close");
                    builder.setMessage("This game is already closed for this market");
                    builder.create();
                    builder.show();
                }
                break;
            case 12:
                if (games.openAvailable.equals("1") || games.closeAvailable.equals("1")) {
                    ArrayList<String> list = games.numberList;
                    list.clear();
                    // Triple Pana is the only list built inline: the ten three-digit strings whose
                    // digits are all equal, 000 through 999. Six are added directly here. 444 to
                    // 777 are handed to ActivityLauncher.addAll with the list, between 333 and
                    // 888.
                    list.add("000");
                    list.add("111");
                    list.add("222");
                    list.add("333");
                    ActivityLauncher.addAll(list, "444", "555", "666", "777");
                    list.add("888");
                    list.add("999");
                    // Here open_av is fixed to "0" instead of copied from openAvailable, even
                    // though either flag allowed entry.
                    games.startActivity(new Intent(games, SingleBet.class).putExtra("market", games.market).putExtra("game", "Triple Pana").putExtra("list", list).setFlags(268435456).putExtra("open_av", "0"));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(games);
                    builder.setTitle("Market Close");
                    builder.setMessage("This game is already closed for this market");
                    builder.create();
                    builder.show();
                }
                break;
            case 13:
                if (games.openAvailable.equals("1")) {
                    // The Sangam branches skip clear and fill. They pass numberList as the last
                    // opened game left it (after case 1, for example, it still holds the
                    // single-digit entries) and send no open_av extra.
                    games.startActivity(new Intent(games, HalfSangam.class).putExtra("market", games.market).putExtra("game", "Half Sangam").putExtra("list", games.numberList).setFlags(268435456));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(games);
                    builder.setTitle("Market Close");
                    builder.setMessage("This game is already closed for this market");
                    builder.create();
                    builder.show();
                }
                break;
            case 14:
                if (games.openAvailable.equals("1")) {
                    // Same gate and extras as case 13; only the target screen and game label
                    // change.
                    games.startActivity(new Intent(games, FullSangam.class).putExtra("market", games.market).putExtra("game", "Full Sangam").putExtra("list", games.numberList).setFlags(268435456));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(games);
                    builder.setTitle("Market Close");
                    builder.setMessage("This game is already closed for this market");
                    builder.create();
                    builder.show();
                }
                break;
            case 15:
                if (games.openAvailable.equals("1") || games.closeAvailable.equals("1")) {
                    ArrayList<String> list = games.numberList;
                    list.clear();
                    // The Single Digit list is shared by three destinations: case 1 opens it in
                    // OddEven, case 15 in SingleBet, and every other index in SingleBetBulk.
                    games.fillSingleDigits();
                    games.startActivity(new Intent(games, SingleBet.class).putExtra("market", games.market).putExtra("game", "Single Digit").putExtra("list", list).setFlags(268435456).putExtra("open_av", games.openAvailable));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(games);
                    builder.setTitle("Market Close");
                    builder.setMessage("This game is already closed for this market");
                    builder.create();
                    builder.show();
                }
                break;
            // Reached for any index not listed above, for example 16 or -1.
            default:
                if (games.openAvailable.equals("1") || games.closeAvailable.equals("1")) {
                    ArrayList<String> list = games.numberList;
                    list.clear();
                    games.fillSingleDigits();
                    games.startActivity(new Intent(games, SingleBetBulk.class).putExtra("market", games.market).putExtra("game", "Single Digit").putExtra("list", list).setFlags(268435456).putExtra("open_av", games.openAvailable));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(games);
                    builder.setTitle("Market Close");
                    builder.setMessage("This game is already closed for this market");
                    builder.create();
                    builder.show();
                }
                break;
        }
    }
}
