// Stand-in for androidx.core.view.ContentInfoCompat.BuilderCompat (library internal copy, used only by AdapterCallback).
package view;

import android.net.Uri;
import android.os.Bundle;

import compat.ContentInfoCompat;

public interface ContentInfoBuilder {
    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    ContentInfoCompat build();
}
