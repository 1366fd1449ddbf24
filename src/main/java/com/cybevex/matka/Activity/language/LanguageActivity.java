/*
 * Language picker screen with a back button. onCreate stores the TaggedWrapper singleton in
 * prefManager and gathers the six language rows into languageViews in a fixed order. Every row
 * gets an ActionClickListener built from this activity, that row and mode 1. The back card and the
 * continue button share NavClickListener, with codes 0 and 1. selectedLanguage starts null and
 * this class never assigns it.
 */
package com.cybevex.matka.Activity.language;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.d;
import com.cybevex.matka.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.ActionClickListener;

import navigation.NavClickListener;

import java.util.Iterator;
import java.util.List;

import app.wrap.TaggedWrapper;

import kotlin.collections.CollectionsKt;

public final class LanguageActivity extends AppCompatActivity {
    public static final int DEFAULT_POSITION = 0;

    public TaggedWrapper prefManager;
    public String selectedLanguage;
    public List<LinearLayout> languageViews;

    public final void attachBaseContext(Context newBase) {
        // Kotlin's parameter check throws at once if newBase is null, before any use.
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        int Lmode = d.h(newBase);
        super.attachBaseContext(d.a(newBase, Lmode));
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        TaggedWrapper manager = TaggedWrapper.getInstance((Context) this);
        // A null from getInstance fails here, with a message naming the call, instead of later at
        // first use of prefManager.
        Intrinsics.checkNotNullExpressionValue(manager, "getInstance(this)");
        this.prefManager = manager;

        LinearLayout lang_english = (LinearLayout) this.findViewById(R.id.lang_english);
        LinearLayout lang_gujrati = (LinearLayout) this.findViewById(R.id.lang_gujrati);
        LinearLayout lang_urdu = (LinearLayout) this.findViewById(R.id.lang_urdu);
        LinearLayout lang_marathi = (LinearLayout) this.findViewById(R.id.lang_marathi);
        LinearLayout lang_ukindi = (LinearLayout) this.findViewById(R.id.lang_ukindi);
        LinearLayout lang_hindi = (LinearLayout) this.findViewById(R.id.lang_hindi);
        Button continueHome = (Button) this.findViewById(R.id.continueHome);
        CardView back = (CardView) this.findViewById(R.id.back);
        back.setOnClickListener(new NavClickListener(this, 0));
        // listOf returns a read-only list ordered english, gujrati, urdu, marathi, ukindi, hindi.
        this.languageViews = CollectionsKt.listOf(new LinearLayout[]{
                lang_english, lang_gujrati, lang_urdu,
                lang_marathi, lang_ukindi, lang_hindi
        });

        Iterator iterator = this.languageViews.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            LinearLayout it = (LinearLayout) element;
            // Passing the tapped row itself lets one listener class know which language was
            // picked. Mode 1 separates this screen from LanguageSelectionActivity, which uses mode
            // 2.
            it.setOnClickListener(new ActionClickListener(this, it, 1));
        }
        continueHome.setOnClickListener(new NavClickListener(this, 1));
    }

}
