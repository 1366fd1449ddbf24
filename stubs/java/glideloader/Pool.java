// Stand-in for a Glide object pool (library internal): only the constructor app.wrap.TaggedWrapper calls.
package glideloader;

public class Pool {
    public Pool(int size) {
    }
}
