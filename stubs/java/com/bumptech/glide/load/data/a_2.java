// Stand-in for Glide's local-uri fetcher (library internal, R8-renamed a_2): only the constructor app.wrap.TaggedWrapper calls.
package com.bumptech.glide.load.data;
import android.content.ContentResolver;
import android.net.Uri;
public class a_2 extends LocalUriFetcher<Object> {
    public a_2(ContentResolver contentResolver, Uri uri, int kind) { super(contentResolver, uri); }
    @Override protected Object loadResource(Uri uri, ContentResolver contentResolver) { return null; }
    @Override protected void close(Object data) { }
    @Override public Class<Object> getDataClass() { return Object.class; }
}
