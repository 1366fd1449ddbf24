// Stand-in for a Dagger-style context module (library internal, R8-renamed W2.ContextHolder): only the field app.wrap.TaggedWrapper reads.
package W2;

public class ContextHolder {
    public Object context;
}
