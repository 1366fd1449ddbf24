// Stand-in for the completion Runnable handed to Volley's ExecutorDelivery (library internal, used only by MultiCallback.onCompletion).
package callbacks;

public interface Completion {
}
