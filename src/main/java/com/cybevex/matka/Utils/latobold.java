/*
 * Bold text view for layouts. Its only constructor is the inflation one, and it keeps the typeface
 * the attributes set while asking for that typeface's bold style.
 */
package com.cybevex.matka.Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** TextView in the app's bold face. */
public class latobold extends AppCompatTextView {

    public latobold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
