// Stand-in for androidx.fragment's LaunchedFragmentInfo (library internal, R8-renamed A_2): only the field app.wrap.TaggedWrapper reads.
package androidx.fragment.app;

public class A_2 {
    public String c;
}
