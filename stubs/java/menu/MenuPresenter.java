// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup (library internal, used only by MultiCallback): its hover handler and shown menus.
package menu;

import android.os.Handler;

import java.util.ArrayList;

public class MenuPresenter {
    public Handler handler;
    public ArrayList<Entry> entries = new ArrayList<>();
}
