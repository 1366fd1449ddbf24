// Stand-in for OkHttp's TaskRunner.INSTANCE (library internal, used only by AdapterCallback).
package scheduling;

public class Defaults {
    public static final Defaults shared = new Defaults();
}
