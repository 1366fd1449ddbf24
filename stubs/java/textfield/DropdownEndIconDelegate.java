// Stand-in for material's DropdownMenuEndIconDelegate (library internal, renamed textfield.DropdownEndIconDelegate): only the member app.banner.ClickDispatcher kind 6 calls.
package textfield;

import android.widget.AutoCompleteTextView;

public class DropdownEndIconDelegate extends EndIconDelegate {
    public static void showDropdown(DropdownEndIconDelegate delegate, AutoCompleteTextView view) {
        view.showDropDown();
    }
}
