/*
 * Makes threads from the platform default factory, named from a prefix and a counter, and wraps
 * each Runnable in a TaskWrapper that also receives this factory. kind and strictPolicy are stored
 * but not read in this class.
 */
package app.async;

import tasks.TaskWrapper;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final AtomicLong threadCount = new AtomicLong();
    public final String namePrefix;
    public final int kind;
    public final StrictMode.ThreadPolicy strictPolicy;

    public NamedThreadFactory(String name, int kind, StrictMode.ThreadPolicy strictPolicy) {
        namePrefix = name;
        this.kind = kind;
        this.strictPolicy = strictPolicy;
    }

    @Override
    public final Thread newThread(final Runnable r) {
        Thread thread = defaultFactory.newThread(new TaskWrapper(8, this, r));
        // The counter starts at 0 and is shared by every thread from this factory, so with prefix
        // "IO" the names run "IO Thread #0", "IO Thread #1" and on; Locale.ROOT keeps the digits
        // ASCII.
        thread.setName(String.format(Locale.ROOT, "%s Thread #%d", this.namePrefix, this.threadCount.getAndIncrement()));
        return thread;
    }
}
