// Stand-in for a Glide pooled model loader (library internal): only the constructor app.wrap.TaggedWrapper calls.
package glideloader;

public class ObjectLoader implements com.bumptech.glide.load.model.ModelLoader {
    public com.bumptech.glide.load.model.ModelLoader.LoadData buildLoadData(Object model, int width, int height, com.bumptech.glide.load.Options options) { return null; }
    public boolean handles(Object model) { return false; }
    public ObjectLoader(int kind, Pool pool) {
    }
}
