// Stand-in for androidx.core.view.inputmethod.InputContentInfoCompat's impl (library internal copy, used only by AdapterCallback).
package input;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentProvider {
    void requestPermission();

    Object getInputContentInfo();

    ClipDescription getDescription();

    Uri getContentUri();

    Uri getLinkUri();
}
