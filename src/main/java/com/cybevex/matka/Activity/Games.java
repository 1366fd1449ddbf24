package com.cybevex.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.d;
import com.cybevex.matka.R;
import com.cybevex.matka.Utils.latobold;

import app.ui.listeners.GamesClickListener;
import app.wrap.TaggedWrapper;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Game menu of one market. The launching intent carries "market", "is_open" and "is_close"; each
 * tile opens its betting screen through GamesClickListener (0 is back).
 */
public class Games extends AppCompatActivity {
    public static final int defaultFlag = 0;
    public ImageView backButton;
    public String market;
    public String openAvailable;
    public String closeAvailable;
    /**
     * Every fill method appends to this list, so calling two fills, or one fill twice, mixes or
     * repeats entries.
     */
    public final ArrayList<String> numberList = new ArrayList<>();

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(d.a(context, d.h(context)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games);
        String language = TaggedWrapper.getInstance(getApplicationContext()).getLanguage();
        d.q(getApplicationContext(), language);
        market = getIntent().getStringExtra("market");
        openAvailable = getIntent().getStringExtra("is_open");
        closeAvailable = getIntent().getStringExtra("is_close");
        latobold titleText = findViewById(R.id.gamesTitle);
        // Locale.ROOT keeps upper-casing the same in every app language; for example,
        // "kalyan_night" becomes "KALYAN NIGHT". A missing "market" extra throws here.
        titleText.setText(market.replace("_", " ").toUpperCase(Locale.ROOT));
        backButton = findViewById(R.id.back_button);
        // GamesClickListener switches on these indexes, so 0 to 16 must stay matched to its cases.
        backButton.setOnClickListener(new GamesClickListener(this, 0));
        findViewById(R.id.gameOddEven).setOnClickListener(new GamesClickListener(this, 1));
        findViewById(R.id.gameRedBracket).setOnClickListener(new GamesClickListener(this, 2));
        findViewById(R.id.gameJodi).setOnClickListener(new GamesClickListener(this, 3));
        findViewById(R.id.gameJodiBulk).setOnClickListener(new GamesClickListener(this, 4));
        findViewById(R.id.gameSinglePana).setOnClickListener(new GamesClickListener(this, 5));
        findViewById(R.id.gameSinglePanaBulk).setOnClickListener(new GamesClickListener(this, 6));
        findViewById(R.id.gameDoublePanaBulk).setOnClickListener(new GamesClickListener(this, 7));
        findViewById(R.id.gameSpMotor).setOnClickListener(new GamesClickListener(this, 8));
        findViewById(R.id.gameDpMotor).setOnClickListener(new GamesClickListener(this, 9));
        findViewById(R.id.gameSpDpTp).setOnClickListener(new GamesClickListener(this, 10));
        findViewById(R.id.gameDoublePana).setOnClickListener(new GamesClickListener(this, 11));
        findViewById(R.id.gameTriplePana).setOnClickListener(new GamesClickListener(this, 12));
        findViewById(R.id.gameHalfSangam).setOnClickListener(new GamesClickListener(this, 13));
        findViewById(R.id.gameFullSangam).setOnClickListener(new GamesClickListener(this, 14));
        findViewById(R.id.gameSingleDigit).setOnClickListener(new GamesClickListener(this, 15));
        findViewById(R.id.gameSingleDigitBulk).setOnClickListener(new GamesClickListener(this, 16));
    }

    /** Adds the ten single digits "0" to "9". */
    public final void fillSingleDigits() {
        for (int i = 0; i < 10; i++) {
            numberList.add(String.valueOf(i));
        }
    }

    /** Adds the hundred jodi numbers "00" to "99". */
    public final void fillJodiNumbers() {
        for (int i = 0; i < 100; i++) {
            // %02d pads to two places, so 7 becomes "07". Locale.ROOT keeps ASCII digits, even
            // after d.q has changed the default locale.
            numberList.add(String.format(Locale.ROOT, "%02d", i));
        }
    }

    /**
     * Adds the 120 single pannas: three different digits written in rising order with 0 ranked
     * above 9, as in "127" or "190".
     */
    public final void fillSinglePanas() {
        // Of the 220 pattis, 90 are doubles and 10 are triples, which leaves 120 singles.
        for (String patti : pattis()) {
            if (repeats(patti) == 0) {
                numberList.add(patti);
            }
        }
    }

    /**
     * Adds the 90 double pannas: exactly two equal digits, written in rising order with 0 ranked
     * above 9, as in "100" or "118".
     */
    public final void fillDoublePanas() {
        for (String patti : pattis()) {
            // The count is 10 repeated digits times 9 other digits, which gives 90.
            if (repeats(patti) == 1) {
                numberList.add(patti);
            }
        }
    }

    /** Every patti: three digits in rising order with 0 ranked above 9 ("127", "190", "100", "000"), 220 in all. */
    public static ArrayList<String> pattis() {
        ArrayList<String> pattis = new ArrayList<>();
        // Digits run from 1 to 10 and are written as value % 10, so 0 sorts last. Because b >= a
        // and c >= b, each digit set appears once; for example, 1, 9, 10 gives "190". That makes
        // C(12,3) = 220 in all.
        for (int a = 1; a <= 10; a++) {
            for (int b = a; b <= 10; b++) {
                for (int c = b; c <= 10; c++) {
                    pattis.add("" + a % 10 + b % 10 + c % 10);
                }
            }
        }
        return pattis;
    }

    /** How many of a patti's digits equal the one before: 0 for a single panna, 1 for a double, 2 for a triple. */
    public static int repeats(String patti) {
        // This works because equal digits always sit next to each other in a patti: "127" gives 0,
        // "100" gives 1 and "111" gives 2.
        return (patti.charAt(0) == patti.charAt(1) ? 1 : 0) + (patti.charAt(1) == patti.charAt(2) ? 1 : 0);
    }
}
