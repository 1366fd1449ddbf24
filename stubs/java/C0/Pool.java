// Stand-in for a Glide object pool (library internal, R8-renamed C0.Pool): only the constructor app.wrap.TaggedWrapper calls.
package C0;

public class Pool {
    public Pool(int size) {
    }
}
