// Stand-in for androidx.appcompat.widget.MenuItemHoverListener (library internal, used only by MultiCallback's menu role).
package menuwidget;

import menu.Fragment;
import menu.Options;

public interface ItemHoverListener {
    void openSubMenuDelayed(Fragment menuItem, Options menu);

    void cancelDelayedOpen(Fragment item, Options menu);
}
