// Stand-in for a Dagger-style provider interface (library internal, used only by MultiCallback.get()).
package inject;

public interface Lifecycle {
    Object get();
}
