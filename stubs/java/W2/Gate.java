// Stand-in for a Dagger-style Provider (library internal, R8-renamed W2.Gate): only the member app.wrap.TaggedWrapper overrides.
package W2;

public interface Gate {
    Object get();
}
