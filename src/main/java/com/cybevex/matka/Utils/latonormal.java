/*
 * Text view that adds no behaviour to AppCompatTextView. Its only constructor is the two-argument
 * one that layouts inflate.
 */
package com.cybevex.matka.Utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** TextView in the app's regular face. */
public class latonormal extends AppCompatTextView {

    public latonormal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
