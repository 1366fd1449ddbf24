// Stand-in for the Crashlytics object that carries its core (library internal, used only by MultiCallback.then).
package crash;

public class CrashlyticsInstance {
    public Object core;
}
