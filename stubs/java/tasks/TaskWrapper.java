// Stand-in for firebase-common's task-wrapping lambdas (library internal, renamed tasks.TaskWrapper): only the constructor app.async calls; kind 8 runs a thread's task, kind 9 a submitted callable.
package tasks;

import java.util.concurrent.Callable;

import app.ui.listeners.MultiCallback;

public class TaskWrapper implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskWrapper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ((Runnable) second).run();
            return;
        }
        try {
            ((Callable) first).call();
        } catch (Exception e) {
            ((MultiCallback) second).setException(e);
        }
    }
}
