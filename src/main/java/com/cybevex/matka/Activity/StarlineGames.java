/*
 * Starline game menu screen. onCreate binds the toolbar icons and reads the "market" and "timing"
 * extras into fields. Each icon gets a StarlineGamesClickListener with its own index from 0 to 7,
 * except support, which uses ActionClickListener2 with code 6. The listeners receive the activity
 * itself, so its public fields such as marketName, timingText and digitList are within their
 * reach. fillDigitList rebuilds digitList as the ten single digits.
 */
package com.cybevex.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.d;
import com.cybevex.matka.R;
import com.cybevex.matka.Utils.latobold;

import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.StarlineGamesClickListener;

import java.util.ArrayList;

import app.wrap.TaggedWrapper;

public class StarlineGames extends AppCompatActivity {
    public static final int defaultFlag = 0;
    public String marketName;
    public ImageView shareIcon;
    public ImageView supportIcon;
    public String timingText;
    public ImageView walletIcon;
    /**
     * The list is final and is refilled in place, so any holder of this reference sees each
     * refill.
     */
    public final ArrayList<String> digitList = new ArrayList<>();
    public ImageView homeIcon;
    public ImageView backButton;
    public ImageView rateIcon;
    public ImageView infoIcon;
    public ImageView historyIcon;
    public ImageView chartIcon;

    @Override
    public final void attachBaseContext(Context context) {
        // Resources for this activity come from the context returned by d.a, which receives the
        // context and d.h's result.
        super.attachBaseContext(d.a(context, d.h(context)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starline_games);
        this.backButton = (ImageView) findViewById(R.id.backButton);
        this.shareIcon = (ImageView) findViewById(R.id.shareIcon);
        this.walletIcon = (ImageView) findViewById(R.id.walletIcon);
        this.historyIcon = (ImageView) findViewById(R.id.historyIcon);
        this.chartIcon = (ImageView) findViewById(R.id.chartIcon);
        latobold timeLabel = (latobold) findViewById(R.id.marketTitle);
        ImageView imageView = (ImageView) findViewById(R.id.homeIcon);
        this.homeIcon = imageView;
        this.rateIcon = (ImageView) findViewById(R.id.rateIcon);
        this.infoIcon = (ImageView) findViewById(R.id.infoIcon);
        this.supportIcon = (ImageView) findViewById(R.id.supportIcon);
        String appLanguage = TaggedWrapper.getInstance(getApplicationContext()).getLanguage();
        d.q(getApplicationContext(), appLanguage);
        // Both extras are null when the intent does not carry them.
        this.marketName = getIntent().getStringExtra("market");
        this.timingText = getIntent().getStringExtra("timing");
        // The second argument selects the action inside StarlineGamesClickListener, so each icon
        // needs a distinct index.
        this.backButton.setOnClickListener(new StarlineGamesClickListener(this, 0));
        this.rateIcon.setOnClickListener(new StarlineGamesClickListener(this, 1));
        this.infoIcon.setOnClickListener(new StarlineGamesClickListener(this, 2));
        this.supportIcon.setOnClickListener(new ActionClickListener2(6, this));
        this.shareIcon.setOnClickListener(new StarlineGamesClickListener(this, 3));
        this.walletIcon.setOnClickListener(new StarlineGamesClickListener(this, 4));
        this.historyIcon.setOnClickListener(new StarlineGamesClickListener(this, 5));
        this.chartIcon.setOnClickListener(new StarlineGamesClickListener(this, 6));
        this.homeIcon.setOnClickListener(new StarlineGamesClickListener(this, 7));
    }

    /**
     * Clears first, so repeated calls always leave exactly the ten strings "0" through "9" in
     * order rather than appending duplicates.
     */
    public final void fillDigitList() {
        this.digitList.clear();
        this.digitList.add("0");
        this.digitList.add("1");
        this.digitList.add("2");
        this.digitList.add("3");
        this.digitList.add("4");
        this.digitList.add("5");
        this.digitList.add("6");
        this.digitList.add("7");
        this.digitList.add("8");
        this.digitList.add("9");
    }

}
