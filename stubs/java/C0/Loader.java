// Stand-in for a Glide model loader (library internal, R8-renamed C0.Loader): only the constructor app.wrap.TaggedWrapper calls.
package C0;

import app.wrap.TaggedWrapper;

public class Loader implements Factory {
    public Loader(TaggedWrapper factory) {
    }
}
