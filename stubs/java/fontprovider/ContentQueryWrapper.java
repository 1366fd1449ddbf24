// Stand-in for androidx.core FontsContract's content-query wrapper (library internal): only the members app.wrap.TaggedWrapper overrides.
package fontprovider;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQueryWrapper {
    void close();

    Cursor query(Uri uri, String[] projection, String[] selectionArgs);
}
