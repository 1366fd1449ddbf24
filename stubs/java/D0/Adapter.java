// Stand-in for a Glide model-loader adapter (library internal, R8-renamed D0.Adapter): only the constructor app.wrap.TaggedWrapper calls.
package D0;

import app.wrap.TaggedWrapper;

public class Adapter implements com.bumptech.glide.load.model.ModelLoader {
    public com.bumptech.glide.load.model.ModelLoader.LoadData buildLoadData(Object model, int width, int height, com.bumptech.glide.load.Options options) { return null; }
    public boolean handles(Object model) { return false; }
    public Adapter(TaggedWrapper factory) {
    }
}
