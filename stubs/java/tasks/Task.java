// Stand-in for the Task type of the Crashlytics internals in MultiCallback (library internal).
package tasks;

public class Task {
}
