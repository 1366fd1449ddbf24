// Stand-in for a library callback interface (library internal, R8-renamed H.Callback): app.wrap.TaggedWrapper implements it; no member is used.
package H;

public interface Callback {
}
