// Stand-in for a Crashlytics SuccessContinuation (library internal, used only by MultiCallback.sendCachedReports).
package tasks;

public interface ResultCallback {
    Task sendCachedReports(Object data);
}
