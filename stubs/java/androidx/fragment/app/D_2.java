// Stand-in for androidx.fragment's FragmentManager internals (library internal, R8-renamed D_2): only the members app.wrap.TaggedWrapper uses.
package androidx.fragment.app;

import java.util.ArrayDeque;

import F0.FragmentStore;

public class D_2 {
    public final ArrayDeque w = new ArrayDeque();
    public final FragmentStore c = new FragmentStore();

    public void J() {
    }
}
