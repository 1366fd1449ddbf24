// Stand-in for Volley's ExecutorDelivery.ResponseDeliveryRunnable (library internal, used only by MultiCallback.onCompletion).
package delivery;

import callbacks.Completion;
import com.android.volley.Request;
import responses.Response;

public class DeliveryRunnable implements Runnable {
    public DeliveryRunnable(Request request, Response response, Completion completion, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
