// Stand-in for a library Preconditions helper (library internal, renamed preconditions.Preconditions): only the member app.async calls.
package preconditions;

public final class Preconditions {
    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
