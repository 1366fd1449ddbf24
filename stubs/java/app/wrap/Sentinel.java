// Stand-in for the library's "no value" marker (library internal): only the constant app.wrap.TaggedWrapper uses.
package app.wrap;

import states.Marker;

public final class Sentinel {
    public static final Marker NONE = new Marker(0);
}
