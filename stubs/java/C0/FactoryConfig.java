// Stand-in for Glide's MultiModelLoaderFactory (library internal, R8-renamed C0.FactoryConfig): app.wrap.TaggedWrapper only takes it as a parameter.
package C0;

public class FactoryConfig {
}
