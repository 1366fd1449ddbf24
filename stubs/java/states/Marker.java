// Stand-in for a kotlinx-style marker symbol (library internal): only the constructor app.wrap.TaggedWrapper calls.
package states;

public class Marker {
    public Marker(int id) {
    }
}
