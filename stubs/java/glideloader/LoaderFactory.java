// Stand-in for Glide's ModelLoaderFactory role (library internal): only the member app.wrap.TaggedWrapper overrides.
package glideloader;

public interface LoaderFactory {
    com.bumptech.glide.load.model.ModelLoader createFactory(com.bumptech.glide.load.model.MultiModelLoaderFactory factoryConfig);
}
