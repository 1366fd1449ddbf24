// Stand-in for Glide's asset-path fetcher (library internal, R8-renamed j_2): only the constructor app.wrap.TaggedWrapper calls.
package com.bumptech.glide.load.data;
import android.content.res.AssetManager;
public class j_2 extends AssetPathFetcher<Object> {
    public j_2(AssetManager assetManager, String path, int kind) { super(assetManager, path); }
    @Override protected Object loadResource(AssetManager assetManager, String path) { return null; }
    @Override protected void close(Object data) { }
    @Override public Class<Object> getDataClass() { return Object.class; }
}
