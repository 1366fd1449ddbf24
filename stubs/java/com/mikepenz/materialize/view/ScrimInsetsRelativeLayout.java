// Stand-in for com.mikepenz.materialize.view.ScrimInsetsRelativeLayout (materialize, not served; used only by AdapterCallback): d = insets, c = inset foreground.
package com.mikepenz.materialize.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

public class ScrimInsetsRelativeLayout extends RelativeLayout {
    public Rect d;
    public Drawable c;

    public ScrimInsetsRelativeLayout(Context context) {
        super(context);
    }
}
