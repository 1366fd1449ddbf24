// Stand-in for a Glide model-loader interface (library internal, R8-renamed C0.ErrorListener): app.wrap.TaggedWrapper implements it; no member is used.
package C0;

public interface ErrorListener {
}
