/*
 * Adapts a job started through a Schedulable into a FutureBase that is also a ScheduledFuture. The
 * constructor lets the Schedulable start the job with a MultiCallback bound to this wrapper and
 * keeps the future it returns; delay and ordering queries go straight to that future.
 */
package app.async;

import app.ui.listeners.MultiCallback;

import futures.Cancellation;
import futures.FutureBase;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelegatingScheduledFuture extends FutureBase implements ScheduledFuture {
    public final ScheduledFuture delegate;

    public DelegatingScheduledFuture(Schedulable scheduledSupplier) {
        // delegate is still null until schedule returns, so nothing reached during that call can
        // use it yet.
        this.delegate = scheduledSupplier.schedule(new MultiCallback(17, this));
    }

    @Override
    public final void cancelDelegate() {
        Object value = this.value;
        // Interrupt the delegate only if this future was cancelled with interruption.
        this.delegate.cancel(value instanceof Cancellation && ((Cancellation) value).interrupted);
    }

    @Override
    public final int compareTo(Object obj) {
        return delegate.compareTo((Delayed) obj);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return delegate.getDelay(unit);
    }
}
