// Stand-in for Crashlytics' Utils.awaitEvenIfOnMainThread (library internal, used only by MultiCallback).
package crash;

import java.util.concurrent.TimeoutException;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskWaiter {
    public static Object await(Task task) throws TimeoutException {
        // Returns null at once; Crashlytics waits for the task's result.
        return null;
    }
}
