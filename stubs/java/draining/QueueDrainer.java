// Stand-in for the queue worker of a sequential executor (library internal, renamed draining.QueueDrainer): only the constructor app.async calls; it runs the queued tasks in order.
package draining;

import app.async.SequentialExecutor;

public class QueueDrainer implements Runnable {
    public final SequentialExecutor executor;

    public QueueDrainer(SequentialExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void run() {
        while (true) {
            Runnable task;
            synchronized (executor.queue) {
                task = (Runnable) executor.queue.poll();
                if (task == null) {
                    executor.runState = 1;
                    return;
                }
                executor.runState = 4;
                executor.runCount++;
            }
            task.run();
        }
    }
}
