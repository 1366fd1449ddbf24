// Stand-in for Glide's asset/uri fetcher-factory roles (library internal, R8-renamed C0.Fetcher): only the members app.wrap.TaggedWrapper overrides.
package C0;

import android.content.res.AssetManager;
import android.net.Uri;

public interface Fetcher {
    com.bumptech.glide.load.data.DataFetcher createAssetFetcher(AssetManager assetManager, String path);

    com.bumptech.glide.load.data.DataFetcher createUriFetcher(Uri uri);
}
