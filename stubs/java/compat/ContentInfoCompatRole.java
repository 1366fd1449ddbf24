// Stand-in for androidx.core ContentInfoCompat's Compat interface (library internal): only the members app.wrap.TaggedWrapper overrides.
package compat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoCompatRole {
    ClipData getClip();

    ContentInfo getWrapped();

    int getFlags();

    int getSource();
}
