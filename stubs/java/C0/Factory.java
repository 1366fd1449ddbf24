// Stand-in for Glide's ModelLoader type (library internal, R8-renamed C0.Factory): app.wrap.TaggedWrapper only returns it.
package C0;

public interface Factory {
}
