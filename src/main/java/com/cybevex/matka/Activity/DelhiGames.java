/*
 * Market game menu: onCreate binds a back button and five option views, applies the stored
 * language and keeps the "market" extra from the starting Intent. Each option gets a
 * DelhiGamesClickListener carrying its index, 0 to 4. The digits list belongs to the activity and
 * is filled by loadDigits on demand.
 */
package com.cybevex.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.d;
import com.cybevex.matka.Utils.latobold;

import androidx.appcompat.app.AppCompatActivity;

import app.banner.ClickDispatcher;
import app.ui.listeners.DelhiGamesClickListener;
import app.wrap.TaggedWrapper;

import java.util.ArrayList;

public class DelhiGames extends AppCompatActivity {
    public ImageView backButton;
    public ImageView optionOne;
    public View optionTwo;
    public View optionThree;
    public ImageView optionFour;
    public ImageView optionFive;
    public final ArrayList digits = new ArrayList();
    public String marketName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427360);
        backButton = (ImageView) findViewById(2131230816);
        latobold titleText = (latobold) findViewById(2131231480);
        optionOne = (ImageView) findViewById(2131231377);
        optionFive = (ImageView) findViewById(2131231254);
        optionFour = (ImageView) findViewById(2131231071);
        optionThree = findViewById(2131231328);
        optionTwo = findViewById(2131231085);
        String lang = TaggedWrapper.getInstance(getApplicationContext()).getLanguage();
        d.q(getApplicationContext(), lang);
        // Null when the Intent was started without a "market" extra; nothing here checks it.
        marketName = getIntent().getStringExtra("market");
        backButton.setOnClickListener(new ClickDispatcher(9, this));
        optionOne.setOnClickListener(new DelhiGamesClickListener(this, 0));
        optionTwo.setOnClickListener(new DelhiGamesClickListener(this, 1));
        optionThree.setOnClickListener(new DelhiGamesClickListener(this, 2));
        optionFour.setOnClickListener(new DelhiGamesClickListener(this, 3));
        optionFive.setOnClickListener(new DelhiGamesClickListener(this, 4));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Runs before onCreate; the context returned by d.a becomes the activity's base context,
        // so every later resource lookup goes through it.
        super.attachBaseContext(d.a(newBase, d.h(newBase)));
    }

    public final void loadDigits() {
        // Clears first, so repeated calls leave exactly ten entries, "0" through "9" in order,
        // rather than duplicates.
        ArrayList list = digits;
        list.clear();
        list.add("0");
        list.add("1");
        list.add("2");
        list.add("3");
        list.add("4");
        list.add("5");
        list.add("6");
        list.add("7");
        list.add("8");
        list.add("9");
    }

    public static final int DEFAULT_VALUE = 0;
}
