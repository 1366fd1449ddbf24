// Stand-in for androidx.appcompat.view.menu.MenuBuilder (library internal, used only by AdapterCallback's menu presenter role).
package fragment;

public class Fragment {
    public Fragment root() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
    }
}
