// Stand-in for Crashlytics' settings provider passed with an uncaught exception (library internal, used only by MultiCallback).
package crashdata;

public class CrashContext {
}
