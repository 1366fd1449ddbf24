// Stand-in for the exception of an unexpected state in a library state machine (library internal).
package states;

public class UnexpectedStateException extends IllegalStateException {
}
