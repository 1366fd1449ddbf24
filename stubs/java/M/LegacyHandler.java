// Stand-in for androidx.core's AccessibilityNodeProvider bridge, pre-26 form (library internal, R8-renamed M.LegacyHandler): only the constructor app.wrap.TaggedWrapper calls.
package M;

import app.wrap.TaggedWrapper;

public class LegacyHandler {
    public LegacyHandler(TaggedWrapper provider) {
    }
}
