// Stand-in for the library's "no value" marker (library internal, R8-renamed app.wrap.Sentinel): only the constant app.wrap.TaggedWrapper uses.
package app.wrap;

public final class Sentinel {
    public static final S2.Marker NONE = new S2.Marker(0);
}
