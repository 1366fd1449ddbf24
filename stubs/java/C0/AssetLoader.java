// Stand-in for Glide's AssetUriLoader (library internal, R8-renamed C0.AssetLoader): only the constructor app.wrap.TaggedWrapper calls.
package C0;

import android.content.res.AssetManager;

import app.wrap.TaggedWrapper;

public class AssetLoader implements Factory {
    public AssetLoader(int kind, AssetManager assetManager, TaggedWrapper factory) {
    }
}
