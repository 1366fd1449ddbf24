// Stand-in for androidx.core FontsContract's content-query wrapper (library internal, R8-renamed I.Cleanable): only the members app.wrap.TaggedWrapper overrides.
package I;

import android.database.Cursor;
import android.net.Uri;

public interface Cleanable {
    void close();

    Cursor query(Uri uri, String[] projection, String[] selectionArgs);
}
