// Stand-in for a Glide headers builder (library internal): only the field app.wrap.TaggedWrapper reads.
package glideloader;

import java.util.HashMap;
import java.util.Map;

public class ContextRef {
    public final Map values = new HashMap();
}
