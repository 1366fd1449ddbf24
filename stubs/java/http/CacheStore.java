// Stand-in for OkHttp's disk Cache (library internal, used only by AdapterCallback).
package http;

import java.io.File;

public class CacheStore {
    public CacheStore(File directory, long maxSize) {
    }
}
