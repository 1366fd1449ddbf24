// Stand-in for androidx.core's AccessibilityViewCommand (library internal): only the member app.wrap.TaggedWrapper overrides.
package accessibility;

import android.view.View;

public interface ViewCommand {
    /**
     * Takes only the view; AccessibilityViewCommand's perform also takes command arguments.
     */
    boolean perform(View view);
}
