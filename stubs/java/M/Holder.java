// Stand-in for androidx.core's AccessibilityViewCommand (library internal, R8-renamed M.Holder): only the member app.wrap.TaggedWrapper overrides.
package M;

import android.view.View;

public interface Holder {
    boolean perform(View view);
}
