// Stand-in for androidx.appcompat.view.menu.SubMenuBuilder (library internal, used only by AdapterCallback).
package fragment;

/**
 * root() gives the submenu itself here; SubMenuBuilder gives its parent's root menu.
 */
public class FragmentEvent extends Fragment {
    public Fragment parent;
    public Item item;

    public static class Item {
        public int id;
    }
}
