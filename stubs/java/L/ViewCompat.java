// Stand-in for an androidx.core ViewCompat internal (library internal, R8-renamed L.ViewCompat): only the static field app.wrap.TaggedWrapper reads.
package L;

import java.util.WeakHashMap;

public class ViewCompat {
    public static final WeakHashMap tags = new WeakHashMap();
}
