// Stand-in for a library interface (library internal, R8-renamed R1.Cache): app.wrap.TaggedWrapper implements it; no member is used.
package R1;

public interface Cache {
}
