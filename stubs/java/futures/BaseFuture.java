// Stand-in for androidx.concurrent's AbstractResolvableFuture statics (ATOMIC_HELPER, complete; library internal, used only by MultiCallback).
package futures;

public class BaseFuture {
    public static final Helper helper = new Helper();

    public static void complete(Object future) {
    }

    public static class Helper {
        public boolean casValue(Object future, Object expect, Object update) {
            // Always fails; the library's helper swaps when the value matches.
            return false;
        }
    }
}
