// Stand-in for a Glide cache with a time limit (library internal, R8-renamed C0.Throttle): only the constructor app.wrap.TaggedWrapper calls.
package C0;

public class Throttle {
    public Throttle(long millis) {
    }
}
