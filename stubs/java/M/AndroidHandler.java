// Stand-in for androidx.core's AccessibilityNodeProvider bridge, API 26+ form (library internal, R8-renamed M.AndroidHandler): only the constructor app.wrap.TaggedWrapper calls.
package M;

import app.wrap.TaggedWrapper;

public class AndroidHandler {
    public AndroidHandler(TaggedWrapper provider) {
    }
}
