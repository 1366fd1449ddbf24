// Stand-in for androidx.core.view.ViewCompat statics (library internal copy, used only by AdapterCallback).
package view;

import compat.ContentInfoCompat;

import java.util.WeakHashMap;

public final class ViewCompat {

    // With no receiver set, nothing is consumed: the whole payload is the remainder.
    public static ContentInfoCompat performReceiveContent(android.view.View target, ContentInfoCompat payload) {
        return payload;
    }
}
