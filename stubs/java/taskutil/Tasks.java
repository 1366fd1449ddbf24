// Stand-in for the Tasks helper of the Crashlytics internals in MultiCallback (library internal).
package taskutil;

import tasks.Task;

public final class Tasks {
    public static Task forResult(Object result) {
        return new Task();
    }
}
