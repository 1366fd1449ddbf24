// Stand-in for Crashlytics' Settings (library internal, used only by MultiCallback and AdapterCallback continuations).
package settings;

public class AppSettings {
}
