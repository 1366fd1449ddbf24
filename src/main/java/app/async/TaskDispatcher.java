/*
 * Runnable whose four untyped fields are read differently by each mode. Modes 0 to 2 treat target
 * as a SchedulingExecutor, arg1 as a task and arg2 as a MultiCallback, and pass the task to the
 * inner executor inside an ExceptionRelayRunnable; any other mode handles an Intent and then
 * completes a TaskCompletionSource.
 */
package app.async;

import android.content.Intent;

import app.ui.listeners.MultiCallback;

import com.google.android.gms.tasks.TaskCompletionSource;

import intents.IntentHandler;

public final class TaskDispatcher implements Runnable {
    public final Object arg1;
    public final Object arg2;
    public final int mode;
    public final Object target;

    public TaskDispatcher(Object target, Object arg1, Object arg2, int mode) {
        this.mode = mode;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    private void dispatchTask() {

        SchedulingExecutor executor = (SchedulingExecutor) this.target;
        executor.getClass();
        MultiCallback listener = (MultiCallback) this.arg2;
        Runnable task = (Runnable) this.arg1;
        executor.executor.execute(new ExceptionRelayRunnable(task, listener, 0));
    }


    private void handleIntentAndComplete() {

        Intent intent = (Intent) this.arg1;
        TaskCompletionSource completer = (TaskCompletionSource) this.arg2;
        IntentHandler handler = (IntentHandler) this.target;
        try {
            handler.handleIntent(intent);
        } finally {
            // The completion source gets its null result even when handleIntent throws, and that
            // exception still propagates afterwards.
            completer.setResult(null);
        }
    }

    private void dispatchCompleting() {

        ((SchedulingExecutor) this.target).executor.execute(new ExceptionRelayRunnable((Runnable) this.arg1, (MultiCallback) this.arg2, 2));
    }

    private void postRunnable() {

        ((SchedulingExecutor) this.target).executor.execute(new ExceptionRelayRunnable((Runnable) this.arg1, (MultiCallback) this.arg2, 1));
    }

    @Override
    public final void run() {
        // Dispatcher modes map to relay modes as 0 to 0 (report and rethrow), 1 to 2 (report, or
        // complete the callback's future) and 2 to 1 (report only).
        switch (this.mode) {
            case 0:
                dispatchTask();
                return;
            case 1:
                dispatchCompleting();
                return;
            case 2:
                postRunnable();
                return;
            default:
                handleIntentAndComplete();
                return;
        }
    }
}
