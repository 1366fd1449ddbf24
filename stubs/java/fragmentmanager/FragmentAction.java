// Stand-in for an androidx.fragment internal with one action (library internal): only the member app.wrap.TaggedWrapper calls.
package fragmentmanager;

public class FragmentAction {
    public void a() {
    }
}
