// Stand-in for Glide's image-header end-of-stream exception (library internal).
package imageheader;

import java.io.IOException;

public class EndOfStreamException extends IOException {
}
