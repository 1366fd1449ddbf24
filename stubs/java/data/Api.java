// Stand-in for a Dagger-provided API source (library internal, used only by MultiCallback.provideRepository()).
package data;

public class Api {
}
