// Stand-in for a Dagger-style module provider interface (library internal, used only by MultiCallback.provideRepository()).
package sync;

public interface Callback {
    Object provideRepository();
}
