// Stand-in for the RecyclerView.LayoutManager seen by ViewBoundsCheck (library internal, used only by AdapterCallback).
package recycler;

import android.view.View;

public class LinearLayoutManager2 {
    public int width;

    public View getChildAt(int index) {
        return null;
    }

    public int getPaddingLeft() {
        return 0;
    }

    public int getPaddingRight() {
        return 0;
    }
}
