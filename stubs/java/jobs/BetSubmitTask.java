// Stand-in for the Crashlytics object that carries its core (library internal, used only by MultiCallback.sendCachedReports; not the loader).
package jobs;

public class BetSubmitTask {
    public Object core;
}
