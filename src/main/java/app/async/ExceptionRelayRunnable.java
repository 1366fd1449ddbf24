/*
 * Runs a task and reports any Exception it throws to a MultiCallback, in one of three ways chosen
 * by mode. Mode 0 reports and rethrows, and mode 1 reports and swallows. Any other mode reports
 * and swallows too, and when the task finishes normally it also completes the callback's target
 * future with a null result.
 */
package app.async;

import app.ui.listeners.MultiCallback;

import futures.FutureBase;

public final class ExceptionRelayRunnable implements Runnable {
    public final MultiCallback listener;
    public final int mode;

    public final Runnable task;

    public ExceptionRelayRunnable(Runnable task, MultiCallback listener, int i) {
        this.mode = i;
        this.task = task;
        this.listener = listener;
    }


    /**
     * Used for mode 1; the exception stops here, so the thread running this never sees it.
     */
    private void runTask() {

        Runnable runnable = this.task;
        try {
            runnable.run();
        } catch (Exception exc) {
            this.listener.setException(exc);
        }
    }

    private void runRunnableAndRelayException() {

        Runnable runnable = this.task;
        MultiCallback listener = this.listener;
        try {
            runnable.run();
            // This mode needs the callback's target to be a DelegatingScheduledFuture; any other
            // target fails this cast after the task has already run, and the ClassCastException is
            // caught below and reported like a task failure.
            DelegatingScheduledFuture taskDispatcher = ((DelegatingScheduledFuture) listener.target);
            taskDispatcher.getClass();
            Object obj = FutureBase.NULL_VALUE;
            // Completes the future with a null result if it is not done yet.
            if (FutureBase.helper.casValue(taskDispatcher, null, obj)) {
                FutureBase.postComplete(taskDispatcher);
            }
        } catch (Exception exc) {
            listener.setException(exc);
        }
    }


    private void runTaskAndRelayException() {

        Runnable runnable = this.task;
        try {
            runnable.run();
        } catch (Exception exc) {
            this.listener.setException(exc);
            // Rethrowing after reporting lets whatever runs this Runnable see the failure as well.
            throw exc;
        }
    }


    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                runTaskAndRelayException();
                return;
            case 1:
                runTask();
                return;
            default:
                runRunnableAndRelayException();
                return;
        }
    }
}
