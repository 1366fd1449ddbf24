// Stand-in for androidx.core.view.WindowInsetsCompat (library internal copy, used only by AdapterCallback).
package view;

/**
 * Insets are always zero; androidx reports the real ones.
 */
public class WindowInsetsCompat {
    public final Impl impl = new Impl();

    public int getLeftInset() {
        return 0;
    }

    public int getTopInset() {
        return 0;
    }

    public int getRightInset() {
        return 0;
    }

    public int getBottomInset() {
        return 0;
    }

    public static class Impl {
        public WindowInsetsCompat consumeSystemWindowInsets() {
            return new WindowInsetsCompat();
        }
    }
}
