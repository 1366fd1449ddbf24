// Stand-in for Picasso's LruCache memory cache (library internal, used only by MultiCallback).
package imagecache;

public class MemoryCache {
    public MemoryCache(int maxSize) {
    }
}
