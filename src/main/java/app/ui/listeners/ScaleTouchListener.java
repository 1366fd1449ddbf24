/*
 * Gives tapped views a pressed look by shrinking them while a touch is down.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;


import kotlin.jvm.internal.Intrinsics;

public final class ScaleTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        // Action 0 scales to 90% on both axes, and every other action restores full size.
        // Returning false leaves the event unconsumed, so click handling still runs.
        if (event.getAction() == 0) {
            v.setScaleX(0.9f);
            v.setScaleY(0.9f);
            return false;
        } else if (event.getAction() == 1) {
            v.setScaleX(1.0f);
            v.setScaleY(1.0f);
            return false;
        } else {
            v.setScaleX(1.0f);
            v.setScaleY(1.0f);
            return false;
        }
    }
}
