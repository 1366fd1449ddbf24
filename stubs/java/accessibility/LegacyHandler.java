// Stand-in for androidx.core's AccessibilityNodeProvider bridge, pre-26 form (library internal): only the constructor app.wrap.TaggedWrapper calls.
package accessibility;

import app.wrap.TaggedWrapper;

public class LegacyHandler {
    public LegacyHandler(TaggedWrapper provider) {
    }
}
