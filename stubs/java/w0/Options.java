// Stand-in for Glide's Options (library internal, R8-renamed w0.Options): app.wrap.TaggedWrapper only takes it as a parameter.
package w0;

public class Options {
}
