// Stand-in for androidx.appcompat.view.menu.MenuBuilder (library internal, used only by MultiCallback's menu role).
package menu;

public class Fragment {
}
