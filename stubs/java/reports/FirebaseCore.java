// Stand-in for Crashlytics' CrashlyticsController internals (library internal, used only by AdapterCallback).
package reports;

import java.util.concurrent.Executor;

import task.Task;

public class FirebaseCore {
    public ReportManager reportManager;
    public Worker worker;

    public static Task pendingReportsTask(FirebaseCore core) {
        return new Task();
    }

    public static class ReportManager {
        public Task submit(Object settings, Executor executor) {
            return new Task();
        }
    }

    public static class Worker {
        public Executor executor;
    }
}
