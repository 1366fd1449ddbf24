/*
 * Starts the starline betting screens from the games menu, one listener per view, with the integer
 * given at construction choosing the game. Each launch first fills the activity's shared
 * digitList, then passes it with the market name, game name and timing text as intent extras; 0
 * simply finishes the activity. Cases 1, 2, 3 and default let the activity fill the list through
 * fillDigitList, while 4, 5 and 6 write fixed pana lists inline.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cybevex.matka.Activity.OddEven;
import com.cybevex.matka.Activity.SingleBet;
import com.cybevex.matka.Activity.SpDpTp;
import com.cybevex.matka.Activity.SpMotor;
import com.cybevex.matka.Activity.StarlineGames;

import java.util.ArrayList;

public final class StarlineGamesClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0 to 6 have their own cases, and every other value falls to
     * default.
     */
    public final int i;
    /**
     * The activity whose marketName and timingText the branches read and whose digitList they
     * overwrite, so all listeners built on one activity share that single list.
     */
    public final StarlineGames games;

    public StarlineGamesClickListener(final StarlineGames games, final int i) {
        this.i = i;
        this.games = games;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.i) {
            case 0: {
                games.finish();
                break;
            }
            case 1: {
                // Cases 1 and 2 fill the list the same way and send the same "singlepatti" game
                // name; they differ only in opening SpDpTp or SpMotor.
                games.fillDigitList();
                // Every launch here sets flag value 268435456 with setFlags and sends
                // games.digitList under "list" right after it was filled.
                games.startActivity(new Intent((Context)games, (Class)SpDpTp.class)
                        .putExtra("market", games.marketName)
                        .putExtra("list", games.digitList)
                        .putExtra("game", "singlepatti")
                        .putExtra("timing", games.timingText)
                        .setFlags(268435456));
                break;
            }
            case 2: {
                games.fillDigitList();
                games.startActivity(new Intent((Context)games, (Class)SpMotor.class)
                        .putExtra("market", games.marketName)
                        .putExtra("list", games.digitList)
                        .putExtra("game", "singlepatti")
                        .putExtra("timing", games.timingText)
                        .setFlags(268435456));
                break;
            }
            case 3: {
                games.fillDigitList();
                // Case 3 and default both send the game name "Single Digit" after fillDigitList,
                // but open SingleBet and OddEven respectively.
                games.startActivity(new Intent((Context)games, (Class)SingleBet.class)
                        .putExtra("market", games.marketName)
                        .putExtra("list", games.digitList)
                        .putExtra("game", "Single Digit")
                        .putExtra("timing", games.timingText)
                        .setFlags(268435456));
                break;
            }
            case 4: {
                // Clearing first keeps earlier entries from piling up, since every listener on
                // this activity writes into the same list object.
                final ArrayList digitList = games.digitList;
                digitList.clear();
                // Writes 120 three-digit entries, each with three different digits, in ten runs of
                // twelve grouped by the last digit of the digit sum; this first run all end in 1,
                // as 1+2+8 = 11 and 4+8+9 = 21.
                digitList.add("128");
                digitList.add("137");
                digitList.add("146");
                digitList.add("236");
                digitList.add("245");
                digitList.add("290");
                digitList.add("380");
                digitList.add("470");
                digitList.add("489");
                digitList.add("560");
                digitList.add("678");
                digitList.add("579");
                // Second run, sums ending in 2: 1+2+9 = 12 and 5+8+9 = 22.
                digitList.add("129");
                digitList.add("138");
                digitList.add("147");
                digitList.add("156");
                digitList.add("237");
                digitList.add("246");
                digitList.add("345");
                digitList.add("390");
                digitList.add("480");
                digitList.add("570");
                digitList.add("679");
                digitList.add("589");
                // Third run, sums ending in 3, such as 1+2+0 = 3 and 6+8+9 = 23.
                digitList.add("120");
                digitList.add("139");
                digitList.add("148");
                digitList.add("157");
                digitList.add("238");
                digitList.add("247");
                digitList.add("256");
                digitList.add("346");
                digitList.add("490");
                digitList.add("580");
                digitList.add("670");
                digitList.add("689");
                // Fourth run, sums ending in 4: 1+3+0 = 4 and 7+8+9 = 24.
                digitList.add("130");
                digitList.add("149");
                digitList.add("158");
                digitList.add("167");
                digitList.add("239");
                digitList.add("248");
                digitList.add("257");
                digitList.add("347");
                digitList.add("356");
                digitList.add("590");
                digitList.add("680");
                digitList.add("789");
                // Fifth run, sums ending in 5: 1+4+0 = 5 and 7+8+0 = 15.
                digitList.add("140");
                digitList.add("159");
                digitList.add("168");
                digitList.add("230");
                digitList.add("249");
                digitList.add("258");
                digitList.add("267");
                digitList.add("348");
                digitList.add("357");
                digitList.add("456");
                digitList.add("690");
                digitList.add("780");
                // Sixth run, sums ending in 6: 1+2+3 = 6 and 7+9+0 = 16.
                digitList.add("123");
                digitList.add("150");
                digitList.add("169");
                digitList.add("178");
                digitList.add("240");
                digitList.add("259");
                digitList.add("268");
                digitList.add("349");
                digitList.add("358");
                digitList.add("457");
                digitList.add("367");
                digitList.add("790");
                // Seventh run, sums ending in 7: 1+2+4 = 7 and 8+9+0 = 17.
                digitList.add("124");
                digitList.add("160");
                digitList.add("179");
                digitList.add("250");
                digitList.add("269");
                digitList.add("278");
                digitList.add("340");
                digitList.add("359");
                digitList.add("368");
                digitList.add("458");
                digitList.add("467");
                digitList.add("890");
                // Eighth run, sums ending in 8: 1+2+5 = 8 and 4+6+8 = 18.
                digitList.add("125");
                digitList.add("134");
                digitList.add("170");
                digitList.add("189");
                digitList.add("260");
                digitList.add("279");
                digitList.add("350");
                digitList.add("369");
                digitList.add("378");
                digitList.add("459");
                digitList.add("567");
                digitList.add("468");
                // Ninth run, sums ending in 9: 1+2+6 = 9 and 5+6+8 = 19.
                digitList.add("126");
                digitList.add("135");
                digitList.add("180");
                digitList.add("234");
                digitList.add("270");
                digitList.add("289");
                digitList.add("360");
                digitList.add("379");
                digitList.add("450");
                digitList.add("469");
                digitList.add("478");
                digitList.add("568");
                // Last run, sums ending in 0: 1+2+7 = 10 and 5+7+8 = 20; ArrayList keeps insertion
                // order, so the list leaves in exactly the order written here.
                digitList.add("127");
                digitList.add("136");
                digitList.add("145");
                digitList.add("190");
                digitList.add("235");
                digitList.add("280");
                digitList.add("370");
                digitList.add("479");
                digitList.add("460");
                digitList.add("569");
                digitList.add("389");
                digitList.add("578");
                // Sends the list under the game name "Single Pana"; the market name and timing
                // text come from the activity unchanged.
                games.startActivity(new Intent((Context)games, (Class)SingleBet.class)
                        .putExtra("market", games.marketName)
                        .putExtra("list", games.digitList)
                        .putExtra("game", "Single Pana")
                        .putExtra("timing", games.timingText)
                        .setFlags(268435456));
                break;
            }
            case 5: {
                // Same clear-then-fill pattern as case 4, on the same shared list.
                final ArrayList digitList2 = games.digitList;
                digitList2.clear();
                // Writes 90 entries, each with exactly two equal digits and never three, in ten
                // runs of nine grouped by the last digit of the digit sum; this run ends in 1, as
                // 1+0+0 = 1 and 6+6+9 = 21.
                digitList2.add("100");
                digitList2.add("119");
                digitList2.add("155");
                digitList2.add("227");
                digitList2.add("335");
                digitList2.add("344");
                digitList2.add("399");
                digitList2.add("588");
                digitList2.add("669");
                // Second run, sums ending in 2: 2+0+0 = 2 and 7+7+8 = 22.
                digitList2.add("200");
                digitList2.add("110");
                digitList2.add("228");
                digitList2.add("255");
                digitList2.add("336");
                digitList2.add("499");
                digitList2.add("660");
                digitList2.add("688");
                digitList2.add("778");
                // Third run, sums ending in 3: 3+0+0 = 3 and 7+8+8 = 23.
                digitList2.add("300");
                digitList2.add("166");
                digitList2.add("229");
                digitList2.add("337");
                digitList2.add("355");
                digitList2.add("445");
                digitList2.add("599");
                digitList2.add("779");
                digitList2.add("788");
                // Fourth run, sums ending in 4: 4+0+0 = 4 and 7+7+0 = 14.
                digitList2.add("400");
                digitList2.add("112");
                digitList2.add("220");
                digitList2.add("266");
                digitList2.add("338");
                digitList2.add("446");
                digitList2.add("455");
                digitList2.add("699");
                digitList2.add("770");
                // Fifth run, sums ending in 5: 5+0+0 = 5 and 8+8+9 = 25.
                digitList2.add("500");
                digitList2.add("113");
                digitList2.add("122");
                digitList2.add("177");
                digitList2.add("339");
                digitList2.add("366");
                digitList2.add("447");
                digitList2.add("799");
                digitList2.add("889");
                // Sixth run, sums ending in 6: 6+0+0 = 6 and 8+9+9 = 26.
                digitList2.add("600");
                digitList2.add("114");
                digitList2.add("277");
                digitList2.add("330");
                digitList2.add("448");
                digitList2.add("466");
                digitList2.add("556");
                digitList2.add("880");
                digitList2.add("899");
                // Seventh run, sums ending in 7: 7+0+0 = 7 and 5+6+6 = 17.
                digitList2.add("700");
                digitList2.add("115");
                digitList2.add("133");
                digitList2.add("188");
                digitList2.add("223");
                digitList2.add("377");
                digitList2.add("449");
                digitList2.add("557");
                digitList2.add("566");
                // Eighth run, sums ending in 8: 8+0+0 = 8 and 9+9+0 = 18.
                digitList2.add("800");
                digitList2.add("116");
                digitList2.add("224");
                digitList2.add("233");
                digitList2.add("288");
                digitList2.add("440");
                digitList2.add("477");
                digitList2.add("558");
                digitList2.add("990");
                // Ninth run, sums ending in 9: 9+0+0 = 9 and 6+6+7 = 19.
                digitList2.add("900");
                digitList2.add("117");
                digitList2.add("144");
                digitList2.add("199");
                digitList2.add("225");
                digitList2.add("388");
                digitList2.add("559");
                digitList2.add("577");
                digitList2.add("667");
                // Unlike the runs before it, the last run does not open with a round hundred; it
                // starts at 550 (sum 10), ends at 334 (sum 10), and all its sums end in 0.
                digitList2.add("550");
                digitList2.add("668");
                digitList2.add("244");
                digitList2.add("299");
                digitList2.add("226");
                digitList2.add("488");
                digitList2.add("677");
                digitList2.add("118");
                digitList2.add("334");
                // Sent as game "Double Pana" to SingleBet, the same target as cases 3, 4 and 6.
                games.startActivity(new Intent((Context)games, (Class)SingleBet.class)
                        .putExtra("market", games.marketName)
                        .putExtra("list", games.digitList)
                        .putExtra("game", "Double Pana")
                        .putExtra("timing", games.timingText)
                        .setFlags(268435456));
                break;
            }
            case 6: {
                final ArrayList digitList3 = games.digitList;
                digitList3.clear();
                // The ten entries whose three digits are all equal, 000 through 999.
                digitList3.add("000");
                digitList3.add("111");
                digitList3.add("222");
                digitList3.add("333");
                digitList3.add("444");
                digitList3.add("555");
                digitList3.add("666");
                digitList3.add("777");
                digitList3.add("888");
                digitList3.add("999");
                // Sent as game "Triple Pana".
                games.startActivity(new Intent((Context)games, (Class)SingleBet.class)
                        .putExtra("market", games.marketName)
                        .putExtra("list", games.digitList)
                        .putExtra("game", "Triple Pana")
                        .putExtra("timing", games.timingText)
                        .setFlags(268435456));
                break;
            }
            default: {
                // Default covers 7 and any value outside 0 to 6, negative ones included; it
                // refills the list through fillDigitList and opens OddEven.
                games.fillDigitList();
                games.startActivity(new Intent((Context)games, (Class)OddEven.class)
                        .putExtra("market", games.marketName)
                        .putExtra("list", games.digitList)
                        .putExtra("game", "Single Digit")
                        .putExtra("timing", games.timingText)
                        .setFlags(268435456));
                break;
            }
        }
    }
}
