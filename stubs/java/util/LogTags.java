// Stand-in for Picasso's Utils (shared builder; library internal, used only by AdapterCallback).
package util;

public final class LogTags {
    public static final StringBuilder builder = new StringBuilder();
}
