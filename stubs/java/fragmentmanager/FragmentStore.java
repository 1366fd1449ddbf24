// Stand-in for androidx.fragment's FragmentStore (library internal): only the member app.wrap.TaggedWrapper calls.
package fragmentmanager;

public class FragmentStore {
    public Object find(String who) {
        // Always null; FragmentStore finds the active fragment with this who.
        return null;
    }
}
