// Stand-in for Crashlytics' Utils.awaitEvenIfOnMainThread (library internal, used only by MultiCallback).
package crash;

import java.util.concurrent.TimeoutException;

import tasks.Task;

public final class TaskWaiter {
    public static Object await(Task task) throws TimeoutException {
        return null;
    }
}
