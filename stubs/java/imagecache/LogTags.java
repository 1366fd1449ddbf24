// Stand-in for Picasso's Utils (shared key builder; library internal, used only by MultiCallback).
package imagecache;

public final class LogTags {
    public static final StringBuilder keyBuilder = new StringBuilder();
}
