// Stand-in for the Failure holder of androidx.concurrent's AbstractResolvableFuture (library internal, used only by MultiCallback).
package futures;

public class Failure {
    public Failure(Throwable exception) {
    }
}
