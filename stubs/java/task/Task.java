// Stand-in for the Task type of the Crashlytics internals in AdapterCallback (library internal).
package task;

public class Task {
}
