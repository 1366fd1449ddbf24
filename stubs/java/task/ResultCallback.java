// Stand-in for a Crashlytics SuccessContinuation (library internal, used only by AdapterCallback.then).
package task;

public interface ResultCallback {
    Task then(Object obj);
}
