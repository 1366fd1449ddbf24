// Stand-in for androidx.core.view.OnApplyWindowInsetsListener (library internal copy, used only by AdapterCallback).
package view;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
