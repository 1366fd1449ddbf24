// Stand-in for Glide's Encoder (library internal, R8-renamed w0.Encoder): only the member app.wrap.TaggedWrapper overrides.
package w0;

import java.io.File;

public interface Encoder {
    boolean writeToFile(Object data, File file, Options options);
}
