// Stand-in for Crashlytics' uncaught-exception report job (library internal, used only by MultiCallback).
package crash;

import crashdata.CrashContext;

public class ReportContext {
    public ReportContext(FirebaseCore core, long time, Throwable ex, Thread thread, CrashContext context) {
    }
}
