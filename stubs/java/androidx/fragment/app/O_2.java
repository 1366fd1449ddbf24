// Stand-in for an androidx.fragment internal with one action (library internal, R8-renamed O_2): only the member app.wrap.TaggedWrapper calls.
package androidx.fragment.app;

public class O_2 {
    public void a() {
    }
}
