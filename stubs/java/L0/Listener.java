// Stand-in for a library completion-listener interface (library internal, R8-renamed L0.Listener): only the member app.wrap.TaggedWrapper overrides.
package L0;

public interface Listener {
    void finish();
}
