// Stand-in for a kotlinx-style marker symbol (library internal, R8-renamed S2.Marker): only the constructor app.wrap.TaggedWrapper calls.
package S2;

public class Marker {
    public Marker(int id) {
    }
}
