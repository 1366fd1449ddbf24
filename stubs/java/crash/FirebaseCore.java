// Stand-in for Crashlytics' CrashlyticsCore/controller internals (library internal, used only by MultiCallback).
package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseCore {
    public ReportStore reportStore;
    public CrashStore crashStore;
    public Components components;

    public static void initialize(FirebaseCore core) {
    }

    public static class ReportStore {
        public void loadReports(Object settings, Worker executor) {
        }
    }

    public static class CrashStore {
        public void setResult(Object result) {
        }
    }

    public static class Components {
        public Worker executor;
    }

    public static class Worker {
        /**
         * The job never runs here, unlike the Crashlytics worker, which runs it.
         */
        public Task submit(Object job) {
            return Tasks.forResult(null);
        }
    }
}
