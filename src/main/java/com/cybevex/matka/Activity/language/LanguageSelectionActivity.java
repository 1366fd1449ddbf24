/*
 * Language selection screen with no back button. Apart from that it matches LanguageActivity in
 * setup. onCreate stores the TaggedWrapper singleton and collects six language rows in a fixed
 * order. Each row gets an ActionClickListener with mode 2. The continue button is handled by
 * ActionClickListener2 with code 8 instead of a NavClickListener. selectedLanguage is left null by
 * this class.
 */
package com.cybevex.matka.Activity.language;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bumptech.glide.d;
import com.cybevex.matka.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.ActionClickListener;
import app.ui.listeners.ActionClickListener2;

import java.util.Iterator;
import java.util.List;

import app.wrap.TaggedWrapper;

import kotlin.collections.CollectionsKt;

public final class LanguageSelectionActivity extends AppCompatActivity {
    public static final int DEFAULT_POSITION = 0;

    public TaggedWrapper prefManager;
    public String selectedLanguage;
    public List<LinearLayout> languageViews;

    public final void attachBaseContext(Context newBase) {
        // Throws if newBase is null, so the code after it never sees a null context.
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        int Lmode = d.h(newBase);
        super.attachBaseContext(d.a(newBase, Lmode));
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_selection);
        TaggedWrapper manager = TaggedWrapper.getInstance((Context) this);
        Intrinsics.checkNotNullExpressionValue(manager, "getInstance(this)");
        // getInstance is checked for null just before this, so prefManager is non-null once
        // onCreate passes this line.
        this.prefManager = manager;

        LinearLayout lang_english = (LinearLayout) this.findViewById(R.id.lang_english);
        LinearLayout lang_gujrati = (LinearLayout) this.findViewById(R.id.lang_gujrati);
        LinearLayout lang_urdu = (LinearLayout) this.findViewById(R.id.lang_urdu);
        LinearLayout lang_marathi = (LinearLayout) this.findViewById(R.id.lang_marathi);
        LinearLayout lang_ukindi = (LinearLayout) this.findViewById(R.id.lang_ukindi);
        LinearLayout lang_hindi = (LinearLayout) this.findViewById(R.id.lang_hindi);
        Button continueHome = (Button) this.findViewById(R.id.continueHome);
        // The row order is english, gujrati, urdu, marathi, ukindi, hindi, and the list cannot be
        // changed afterwards.
        this.languageViews = CollectionsKt.listOf(new LinearLayout[]{
                lang_english, lang_gujrati, lang_urdu,
                lang_marathi, lang_ukindi, lang_hindi
        });

        Iterator iterator = this.languageViews.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            LinearLayout it = (LinearLayout) element;
            // Mode 2 marks taps as coming from this screen. Each listener also holds its own row.
            it.setOnClickListener(new ActionClickListener(this, it, 2));
        }
        // Code 8 selects the continue behaviour inside ActionClickListener2.
        continueHome.setOnClickListener(new ActionClickListener2(8, this));
    }

}
