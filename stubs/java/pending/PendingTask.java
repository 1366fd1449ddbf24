// Stand-in for the queued-task wrapper of a sequential executor (library internal, renamed pending.PendingTask): only the constructor app.async calls.
package pending;

public class PendingTask implements Runnable {
    public final Runnable task;

    public PendingTask(Runnable task, int kind) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
