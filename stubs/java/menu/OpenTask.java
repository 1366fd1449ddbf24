// Stand-in for the delayed sub-menu opening Runnable of androidx.appcompat's CascadingMenuPopup (library internal, used only by MultiCallback).
package menu;

import app.ui.listeners.MultiCallback;

public class OpenTask implements Runnable {
    public OpenTask(MultiCallback callback, Entry next, android.view.MenuItem item, androidx.appcompat.view.menu.MenuBuilder menu) {
    }

    @Override
    public void run() {
    }
}
