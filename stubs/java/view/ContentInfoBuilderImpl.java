// Stand-in for androidx.core.view.ContentInfoCompat.BuilderCompatImpl (library internal copy, used only by AdapterCallback).
package view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import compat.ContentInfoCompat;

/**
 * Drops link URI and extras, which androidx's builder keeps.
 */
public class ContentInfoBuilderImpl implements ContentInfoBuilder {
    public ClipData clip;
    public int source;

    @Override
    public void setLinkUri(Uri uri) {
    }

    @Override
    public void setExtras(Bundle extras) {
    }

    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat(clip, source);
    }
}
