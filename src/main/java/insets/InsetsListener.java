package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads the view by the system bars, so an edge-to-edge screen keeps its content clear of them.
 * Kind 21 is LoginCheckActivity's splash layout, kind 22 StarCharts' header; both pad alike.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    /**
     * kind is stored, but the padding is the same for every kind.
     */
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Replaces any padding the layout set with the system bar sizes on each side.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // The insets are returned unchanged, not consumed.
        return insets;
    }
}
