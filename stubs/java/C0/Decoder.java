// Stand-in for Glide's ModelLoaderFactory role (library internal, R8-renamed C0.Decoder): only the member app.wrap.TaggedWrapper overrides.
package C0;

public interface Decoder {
    com.bumptech.glide.load.model.ModelLoader createFactory(com.bumptech.glide.load.model.MultiModelLoaderFactory factoryConfig);
}
