// Stand-in for a Glide model loader (library internal): only the constructor app.wrap.TaggedWrapper calls.
package glideloader;

import app.wrap.TaggedWrapper;

public class Loader implements com.bumptech.glide.load.model.ModelLoader {
    public com.bumptech.glide.load.model.ModelLoader.LoadData buildLoadData(Object model, int width, int height, com.bumptech.glide.load.Options options) { return null; }
    public boolean handles(Object model) { return false; }
    public Loader(TaggedWrapper factory) {
    }
}
