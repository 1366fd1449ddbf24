/*
 * Callable that, when called, submits the task wrapped in a TaskWrapper together with the callback
 * to the SchedulingExecutor's inner executor, and returns the resulting Future rather than the
 * task's result.
 */
package app.async;

import tasks.TaskWrapper;

import app.ui.listeners.MultiCallback;

import java.util.concurrent.Callable;

public final class SubmittingCallable implements Callable {
    public final SchedulingExecutor executor;
    public final Callable task;
    public final MultiCallback listener;

    public SubmittingCallable(SchedulingExecutor executor, Callable task, MultiCallback listener) {
        this.executor = executor;
        this.task = task;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        SchedulingExecutor executor = this.executor;
        return executor.executor.submit(new TaskWrapper(9, task, listener));
    }
}
