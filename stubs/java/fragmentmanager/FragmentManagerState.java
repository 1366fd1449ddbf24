// Stand-in for androidx.fragment's FragmentManager internals (library internal): only the members app.wrap.TaggedWrapper uses.
package fragmentmanager;

import java.util.ArrayDeque;


public class FragmentManagerState {
    public final ArrayDeque w = new ArrayDeque();
    public final FragmentStore c = new FragmentStore();

    public void J() {
    }
}
