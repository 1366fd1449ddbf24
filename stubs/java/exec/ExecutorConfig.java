// Stand-in for OkHttp's named thread factory (library internal, used only by AdapterCallback).
package exec;

import java.util.concurrent.ThreadFactory;

public class ExecutorConfig implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
