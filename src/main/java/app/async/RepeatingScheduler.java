/*
 * Schedulable that starts a repeating job on a SchedulingExecutor's scheduler. Each tick runs a
 * TaskDispatcher that only hands the task on to the executor's inner executor, wrapped so that
 * exceptions reach the MultiCallback.
 */
package app.async;

import app.ui.listeners.MultiCallback;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class RepeatingScheduler implements Schedulable {
    public final long initialDelay;
    public final int mode;
    public final long period;
    public final SchedulingExecutor scheduler;
    public final TimeUnit unit;

    public final Runnable task;

    public RepeatingScheduler(SchedulingExecutor scheduler, Runnable task, long initialDelay, long period, TimeUnit unit, int i) {
        this.mode = i;
        this.scheduler = scheduler;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(MultiCallback listener) {
        // Mode 0 runs at a fixed rate with dispatcher mode 0, where a task exception is reported
        // and rethrown; any other mode uses a fixed delay with dispatcher mode 2, where it is
        // reported and swallowed.
        switch (this.mode) {
            case 0:
                SchedulingExecutor fixedRateExecutor = this.scheduler;
                fixedRateExecutor.getClass();
                TaskDispatcher taskDispatcher = new TaskDispatcher(fixedRateExecutor, this.task, listener, 0);
                long periodValue = this.period;
                TimeUnit timeUnit = unit;
                return fixedRateExecutor.scheduler.scheduleAtFixedRate(taskDispatcher, initialDelay, periodValue, timeUnit);
            default:
                SchedulingExecutor fixedDelayExecutor = this.scheduler;
                fixedDelayExecutor.getClass();
                TaskDispatcher dispatcher = new TaskDispatcher(fixedDelayExecutor, task, listener, 2);
                TimeUnit timeUnit2 = unit;
                // The delay counts from the end of the hand-off, not from the end of the task,
                // because the dispatcher returns as soon as execute does.
                return fixedDelayExecutor.scheduler.scheduleWithFixedDelay(dispatcher, initialDelay, this.period, timeUnit2);
        }
    }
}
