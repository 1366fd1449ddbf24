// Stand-in for the response object handed to Volley's ExecutorDelivery (library internal, used only by MultiCallback.onCompletion).
package responses;

public class Response {
}
