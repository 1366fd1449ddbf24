// Stand-in for androidx.core.view.ContentInfoCompat and its SDK 31 builder (library internal copy, used only by AdapterCallback).
package compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import view.ContentInfoBuilder;

public class ContentInfoCompat implements ContentInfoBuilder {
    public Object value;

    public ContentInfoCompat(ClipData clip, int source) {
    }

    @Override
    public void setLinkUri(Uri uri) {
    }

    @Override
    public void setExtras(Bundle extras) {
    }

    @Override
    public ContentInfoCompat build() {
        return this;
    }
}
