// Stand-in for a library helper built from a Context (library internal, R8-renamed X2.Helper): only the constructor app.wrap.TaggedWrapper calls.
package X2;

import android.content.Context;

public class Helper {
    public Helper(Context context) {
    }
}
