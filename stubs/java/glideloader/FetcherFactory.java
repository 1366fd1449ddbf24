// Stand-in for Glide's asset/uri fetcher-factory roles (library internal): only the members app.wrap.TaggedWrapper overrides.
package glideloader;

import android.content.res.AssetManager;
import android.net.Uri;

public interface FetcherFactory {
    com.bumptech.glide.load.data.DataFetcher createAssetFetcher(AssetManager assetManager, String path);

    com.bumptech.glide.load.data.DataFetcher createUriFetcher(Uri uri);
}
