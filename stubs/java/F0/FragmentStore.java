// Stand-in for androidx.fragment's FragmentStore (library internal, R8-renamed F0.FragmentStore): only the member app.wrap.TaggedWrapper calls.
package F0;

public class FragmentStore {
    public Object find(String who) {
        return null;
    }
}
