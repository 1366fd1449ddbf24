// Stand-in for an androidx.appcompat menu presenter holding its callback, root menu and opened item id (library internal, used only by AdapterCallback).
package host;

import fragment.Fragment;
import fragment.FragmentCallbacks;

public class FragmentHost {
    public FragmentCallbacks callback;
    public Fragment rootFragment;
    public int openedItemId;
}
