// Stand-in for a Dagger-provided store (library internal, used only by MultiCallback.provideRepository()).
package storage;

public class Store {
}
