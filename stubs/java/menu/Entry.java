// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo (library internal, used only by MultiCallback).
package menu;

public class Entry {
    public androidx.appcompat.view.menu.MenuBuilder fragment;
}
