/*
 * Builds the history picker with no state of its own. After inflating the layout and passing the
 * stored language to d.q, it hangs a HistoryClickListener over this activity on each of five
 * views, told apart only by the index 0 to 4.
 */
package com.cybevex.matka.Activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.d;
import com.cybevex.matka.R;

import app.ui.listeners.HistoryClickListener;
import app.wrap.TaggedWrapper;

/**
 * History picker: back, then the bid history of all games, the main markets, the Delhi markets and
 * the starline, each through HistoryClickListener with its index.
 */
public class GameHistorySelection extends AppCompatActivity {

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(d.a(context, d.h(context)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_history_selection);
        String appLanguage = TaggedWrapper.getInstance(getApplicationContext()).getLanguage();
        d.q(getApplicationContext(), appLanguage);
        // Index 0 belongs to the back view and 1 to 4 to the history lists in the order wired
        // below. The listener class sees nothing but this number when it picks its action.
        findViewById(R.id.historyBack).setOnClickListener(new HistoryClickListener(this, 0));
        findViewById(R.id.historyAll).setOnClickListener(new HistoryClickListener(this, 1));
        findViewById(R.id.historyMain).setOnClickListener(new HistoryClickListener(this, 2));
        findViewById(R.id.historyDelhi).setOnClickListener(new HistoryClickListener(this, 3));
        findViewById(R.id.historyStarline).setOnClickListener(new HistoryClickListener(this, 4));
    }
}
