// Stand-in for a Glide pooled model loader (library internal, R8-renamed C0.ObjectLoader): only the constructor app.wrap.TaggedWrapper calls.
package C0;

public class ObjectLoader implements Factory {
    public ObjectLoader(int kind, Pool pool) {
    }
}
