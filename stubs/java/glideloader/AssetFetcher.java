// Stand-in for Glide's asset-path fetcher (library internal): only the constructor app.wrap.TaggedWrapper calls.
package glideloader;

import com.bumptech.glide.load.data.AssetPathFetcher;
import android.content.res.AssetManager;
public class AssetFetcher extends AssetPathFetcher<Object> {
    public AssetFetcher(AssetManager assetManager, String path, int kind) { super(assetManager, path); }
    @Override protected Object loadResource(AssetManager assetManager, String path) { return null; }
    @Override protected void close(Object data) { }
    @Override public Class<Object> getDataClass() { return Object.class; }
}
