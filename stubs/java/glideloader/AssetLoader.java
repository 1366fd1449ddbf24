// Stand-in for Glide's AssetUriLoader (library internal): only the constructor app.wrap.TaggedWrapper calls.
package glideloader;

import android.content.res.AssetManager;

import app.wrap.TaggedWrapper;

public class AssetLoader implements com.bumptech.glide.load.model.ModelLoader {
    public com.bumptech.glide.load.model.ModelLoader.LoadData buildLoadData(Object model, int width, int height, com.bumptech.glide.load.Options options) { return null; }
    /**
     * Always false here, unlike Glide's AssetUriLoader, which accepts asset uris.
     */
    public boolean handles(Object model) { return false; }
    public AssetLoader(int kind, AssetManager assetManager, TaggedWrapper factory) {
    }
}
