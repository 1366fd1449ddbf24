// Stand-in for the exception of an unexpected state in a library state machine (library internal, R8-renamed F0.UnexpectedStateException).
package F0;

public class UnexpectedStateException extends IllegalStateException {
}
