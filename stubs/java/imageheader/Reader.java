// Stand-in for Glide's image-header Reader (library internal): only the members app.wrap.TaggedWrapper overrides.
package imageheader;

import java.io.IOException;

public interface Reader {
    short getUInt8() throws IOException;

    int getUInt16() throws IOException;

    long skip(long total) throws IOException;
}
