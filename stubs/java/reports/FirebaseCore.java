// Stand-in for Crashlytics' CrashlyticsController internals (library internal, used only by AdapterCallback).
package reports;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseCore {
    public ReportManager reportManager;
    public Worker worker;

    public static Task pendingReportsTask(FirebaseCore core) {
        return Tasks.forResult(null);
    }

    public static class ReportManager {
        public Task submit(Object settings, Executor executor) {
            return Tasks.forResult(null);
        }
    }

    public static class Worker {
        public Executor executor;
    }
}
