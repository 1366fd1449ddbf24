// Stand-in for androidx.fragment's LaunchedFragmentInfo (library internal): only the fields app.wrap.TaggedWrapper reads (the fragment's who and request code).
package fragmentmanager;

public class LaunchedFragmentInfo {
    public String c;
    public int d;
}
