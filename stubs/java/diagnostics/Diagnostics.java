// Stand-in for Crashlytics' diagnostics flush step (library internal, used only by MultiCallback).
package diagnostics;

public final class Diagnostics {
    public static void flush() {
    }
}
