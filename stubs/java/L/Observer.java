// Stand-in for androidx.core ContentInfoCompat's Compat interface (library internal, R8-renamed L.Observer): only the members app.wrap.TaggedWrapper overrides.
package L;

import android.content.ClipData;
import android.view.ContentInfo;

public interface Observer {
    ClipData getClip();

    ContentInfo getWrapped();

    int getFlags();

    int getSource();
}
