// Stand-in for Volley's ExecutorDelivery.ResponseDeliveryRunnable (library internal, used only by MultiCallback.onCompletion).
package delivery;

import com.android.volley.Request;
import com.android.volley.Response;

public class DeliveryRunnable implements Runnable {
    public DeliveryRunnable(Request request, Response response, Runnable completion, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
