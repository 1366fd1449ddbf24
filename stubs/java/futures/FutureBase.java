// Stand-in for androidx.concurrent's AbstractResolvableFuture (library internal, renamed futures.FutureBase): only the members app.async uses, plus the Future methods its subclass needs.
package futures;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public abstract class FutureBase implements Future {
    public static final Object NULL_VALUE = new Object();
    public static final Helper helper = new Helper();

    public volatile Object value;

    public static void postComplete(FutureBase future) {
    }

    public void cancelDelegate() {
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    /**
     * Neither get blocks nor throws; each returns the raw stored value, unlike the library future,
     * which waits and unwraps.
     */
    @Override
    public Object get() {
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return value;
    }

    public static class Helper {
        public synchronized boolean casValue(FutureBase future, Object expect, Object update) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }
}
