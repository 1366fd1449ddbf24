// Stand-in for RecyclerView's ViewBoundsCheck.Callback (library internal, used only by AdapterCallback).
package recycler;

import android.view.View;

public interface OnChildAttachListener {
    View childAt(int index);

    int parentStart();

    int parentEnd();

    int childStart(View view);

    int childEnd(View view);
}
