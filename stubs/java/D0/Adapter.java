// Stand-in for a Glide model-loader adapter (library internal, R8-renamed D0.Adapter): only the constructor app.wrap.TaggedWrapper calls.
package D0;

import app.wrap.TaggedWrapper;

public class Adapter implements C0.Factory {
    public Adapter(TaggedWrapper factory) {
    }
}
