// Stand-in for Glide's image-header Reader (library internal, R8-renamed F0.Bridge): only the members app.wrap.TaggedWrapper overrides.
package F0;

import java.io.IOException;

public interface Bridge {
    short getUInt8() throws IOException;

    int getUInt16() throws IOException;

    long skip(long total) throws IOException;
}
