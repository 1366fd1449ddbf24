// Stand-in for the handler-posting Executor of Volley's ExecutorDelivery (library internal, used only by MultiCallback).
package tasks;

import android.os.Handler;

import java.util.concurrent.Executor;

public class TaskExecutor implements Executor {
    public final Handler handler;

    public TaskExecutor(int kind, Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
