// Stand-in for OkHttp's RealConnectionPool on its TaskRunner (library internal, used only by AdapterCallback).
package pool;

import java.util.concurrent.TimeUnit;

import scheduling.Defaults;

public class TimeoutPolicy {
    public TimeoutPolicy(Defaults runner, TimeUnit timeUnit) {
    }
}
