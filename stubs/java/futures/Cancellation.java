// Stand-in for the Cancellation holder of androidx.concurrent's AbstractResolvableFuture (library internal, renamed futures.Cancellation): only the field app.async reads.
package futures;

public class Cancellation {
    public boolean interrupted;
}
