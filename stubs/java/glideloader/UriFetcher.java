// Stand-in for Glide's local-uri fetcher (library internal): only the constructor app.wrap.TaggedWrapper calls.
package glideloader;

import com.bumptech.glide.load.data.LocalUriFetcher;
import android.content.ContentResolver;
import android.net.Uri;
public class UriFetcher extends LocalUriFetcher<Object> {
    public UriFetcher(ContentResolver contentResolver, Uri uri, int kind) { super(contentResolver, uri); }
    @Override protected Object loadResource(Uri uri, ContentResolver contentResolver) { return null; }
    @Override protected void close(Object data) { }
    @Override public Class<Object> getDataClass() { return Object.class; }
}
