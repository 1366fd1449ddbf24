// Stand-in for androidx.appcompat.widget.ActionMenuView.OnMenuItemClickListener (library internal, used only by MultiCallback).
package menuwidget;

public interface MenuItemClickListener {
}
