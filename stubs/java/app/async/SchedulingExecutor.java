// Stand-in for firebase-common's DelegatingScheduledExecutorService (library internal, renamed app.async.SchedulingExecutor): only the fields app.async reads.
package app.async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public class SchedulingExecutor {
    public ExecutorService executor;
    public ScheduledExecutorService scheduler;
}
