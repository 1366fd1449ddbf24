// Stand-in for the Crashlytics crash-time continuation context (library internal, used only by AdapterCallback).
package reports;

public class ReportContext {
    public FirebaseCore core;
}
