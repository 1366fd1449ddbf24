// Stand-in for an androidx.fragment internal holding a FragmentManager (library internal): only the field app.wrap.TaggedWrapper reads.
package fragmentmanager;

public class FragmentManagerHolder {
    public FragmentManagerState f;
}
