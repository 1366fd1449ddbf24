// Stand-in for androidx.core's AccessibilityNodeProvider bridge, API 26+ form (library internal): only the constructor app.wrap.TaggedWrapper calls.
package accessibility;

import app.wrap.TaggedWrapper;

public class AndroidHandler {
    public AndroidHandler(TaggedWrapper provider) {
    }
}
