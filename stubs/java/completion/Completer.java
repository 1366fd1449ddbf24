// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer (library internal, renamed completion.Completer): only the member app.async calls.
package completion;

public class Completer {
    public void complete(Object value) {
    }
}
