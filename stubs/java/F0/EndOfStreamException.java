// Stand-in for Glide's image-header end-of-stream exception (library internal, R8-renamed F0.EndOfStreamException).
package F0;

import java.io.IOException;

public class EndOfStreamException extends IOException {
}
