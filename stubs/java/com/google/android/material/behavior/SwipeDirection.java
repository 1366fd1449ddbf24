// Stand-in for the read of SwipeDismissBehavior's package-private swipeDirection (material has no public getter): used by app.wrap.TaggedWrapper.perform.
package com.google.android.material.behavior;

public final class SwipeDirection {
    public static int of(SwipeDismissBehavior behavior) {
        return behavior.swipeDirection;
    }
}
