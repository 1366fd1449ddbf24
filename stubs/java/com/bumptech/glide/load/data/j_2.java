// Stand-in for Glide's asset-path fetcher (library internal, R8-renamed j_2): only the constructor app.wrap.TaggedWrapper calls.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class j_2 implements e_2 {
    public j_2(AssetManager assetManager, String path, int kind) {
    }
}
