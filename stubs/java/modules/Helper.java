// Stand-in for a library helper built from a Context (library internal): only the constructor app.wrap.TaggedWrapper calls.
package modules;

import android.content.Context;

public class Helper {
    public Helper(Context context) {
    }
}
