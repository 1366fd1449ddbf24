// Stand-in for androidx.core.view.ViewCompat statics (library internal copy, used only by AdapterCallback).
package view;

import compat.ContentInfoCompat;
import host.FragmentManager;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap viewMap = new WeakHashMap();

    // With no receiver set, nothing is consumed: the whole payload is the remainder.
    public static ContentInfoCompat performReceiveContent(FragmentManager target, ContentInfoCompat payload) {
        return payload;
    }
}
