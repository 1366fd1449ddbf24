// Stand-in for material's NavigationMenuPresenter (library internal, renamed navigation.NavMenuPresenter): only the members app.banner.ClickDispatcher kind 1 uses.
package navigation;

import androidx.appcompat.view.menu.MenuItemImpl;

public class NavMenuPresenter {
    public Adapter builder;
    public Menu menu;

    /**
     * Does nothing here, unlike material's presenter, which refreshes its menu adapter.
     */
    public void updateMenuView() {
    }

    public static class Adapter {
        public boolean updateSuspended;

        public void selectItem(MenuItemImpl item) {
        }
    }

    public static class Menu {
        public boolean performItemAction(MenuItemImpl item, NavMenuPresenter presenter, int flags) {
            return false;
        }
    }
}
