// Stand-in for androidx.fragment's LaunchedFragmentInfo (library internal, R8-renamed A_2): only the fields app.wrap.TaggedWrapper reads (the fragment's who and request code).
package androidx.fragment.app;

public class A_2 {
    public String c;
    public int d;
}
