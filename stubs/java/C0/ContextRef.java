// Stand-in for a Glide headers builder (library internal, R8-renamed C0.ContextRef): only the field app.wrap.TaggedWrapper reads.
package C0;

import java.util.HashMap;
import java.util.Map;

public class ContextRef {
    public final Map values = new HashMap();
}
