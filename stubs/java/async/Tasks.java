// Stand-in for the Tasks helper of the Crashlytics internals in AdapterCallback (library internal).
package async;

import java.util.Collection;

import task.Task;

public final class Tasks {
    public static Task forResult(Object result) {
        return new Task();
    }

    public static Task whenAll(Collection tasks) {
        return new Task();
    }
}
