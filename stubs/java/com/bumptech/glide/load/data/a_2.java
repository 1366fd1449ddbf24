// Stand-in for Glide's local-uri fetcher (library internal, R8-renamed a_2): only the constructor app.wrap.TaggedWrapper calls.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class a_2 implements e_2 {
    public a_2(ContentResolver contentResolver, Uri uri, int kind) {
    }
}
