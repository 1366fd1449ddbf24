// Stand-in for a Dagger-style module holding the application context (library internal, used only by MultiCallback.get()).
package modules;

public class ContextHolder {
    public Object context;
}
