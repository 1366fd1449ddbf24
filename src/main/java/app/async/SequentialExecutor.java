/*
 * Runs submitted tasks one at a time on an underlying executor by queueing them and submitting one
 * shared QueueDrainer. runState and runCount are guarded by the queue's monitor and record whether
 * a drain was already submitted, so that later tasks only join the queue.
 */
package app.async;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

import draining.QueueDrainer;

import pending.PendingTask;

import com.google.android.gms.common.internal.Preconditions;

public final class SequentialExecutor implements Executor {
    public static final Logger log = Logger.getLogger(SequentialExecutor.class.getName());
    public final QueueDrainer drainer = new QueueDrainer(this);
    public final Executor executor;
    public long runCount = 0;
    /**
     * Starts at 1; execute sets 2 when it submits the drainer and moves it to 3 once submission
     * returned, and it treats 4 the same as 3.
     */
    public int runState = 1;
    public final ArrayDeque queue = new ArrayDeque();

    public SequentialExecutor(Executor executor) {
        Preconditions.checkNotNull(executor);
        this.executor = executor;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.executor + "}";
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable r) {
        long oldRunCount;
        PendingTask pendingTask;
        Preconditions.checkNotNull(r);
        synchronized (this.queue) {
            int i = this.runState;
            if (i == 4 || i == 3) {
                this.queue.add(r);
                return;
            }
            // The snapshot lets the check after execute tell whether runCount changed while the
            // drainer was being submitted.
            oldRunCount = this.runCount;
            pendingTask = new PendingTask(r, 1);
            this.queue.add(pendingTask);
            this.runState = 2;
        }
        try {
            this.executor.execute(this.drainer);
            if (this.runState == 2) {
                synchronized (this.queue) {
                    // Only an unchanged runCount and a state still at 2 move the state to 3; e.g.
                    // snapshot 5 and still 5 after execute, so 2 becomes 3, while 6 would leave it
                    // as it is.
                    if (this.runCount == oldRunCount && this.runState == 2) {
                        this.runState = 3;
                    }
                }
            }
        } catch (RuntimeException | Error t) {
            synchronized (this.queue) {
                int i2 = this.runState;
                boolean dead = true;
                // dead stays true only when the state is 1 or 2 and this call's own PendingTask
                // was still queued and has now been removed, so that task will never run.
                if ((i2 != 1 && i2 != 2) || !this.queue.removeLastOccurrence(pendingTask)) {
                    dead = false;
                }
                // A rejected drain is swallowed unless the queued task was taken back out.
                if ((t instanceof RejectedExecutionException) && !dead) {
                    return;
                }
                throw t;
            }
        }
    }
}
