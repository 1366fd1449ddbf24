// Stand-in for an androidx.fragment internal holding a FragmentManager (library internal, R8-renamed q_2): only the field app.wrap.TaggedWrapper reads.
package androidx.fragment.app;

public class q_2 {
    public D_2 f;
}
