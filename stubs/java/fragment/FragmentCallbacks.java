// Stand-in for androidx.appcompat.view.menu.MenuPresenter.Callback (library internal, used only by AdapterCallback).
package fragment;

public interface FragmentCallbacks {
    void onClose(Fragment menu, boolean allMenusAreClosing);

    boolean onOpen(Fragment subMenu);
}
