/*
 * Starts a job whose outcome goes to the given MultiCallback and returns the future that controls
 * it.
 */
package app.async;

import app.ui.listeners.MultiCallback;

import java.util.concurrent.ScheduledFuture;

public interface Schedulable {
    ScheduledFuture schedule(MultiCallback listener);
}
