// Stand-in for androidx.appcompat.view.menu.MenuBuilder.Callback (library internal, used only by MultiCallback).
package menu;

import android.view.MenuItem;

public interface MenuListener {
    boolean onGetPaymentStatus(Fragment menu, MenuItem item);

    void onMenuModeChange(Fragment menu);
}
