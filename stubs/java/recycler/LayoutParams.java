// Stand-in for RecyclerView.LayoutParams with its decoration insets (library internal, used only by AdapterCallback).
package recycler;

import android.graphics.Rect;
import android.view.ViewGroup;

public class LayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public LayoutParams(int width, int height) {
        super(width, height);
    }
}
