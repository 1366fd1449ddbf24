// Stand-in for a Dagger-provided data-source factory (library internal, used only by MultiCallback.provideRepository()).
package factories;

public class Factory {
}
