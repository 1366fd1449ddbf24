// Stand-in for material's PasswordToggleEndIconDelegate (library internal, renamed textfield.PasswordToggleEndIconDelegate): only the member app.banner.ClickDispatcher kind 7 calls.
package textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class PasswordToggleEndIconDelegate extends EndIconDelegate {
    public static boolean isPasswordVisible(PasswordToggleEndIconDelegate delegate) {
        EditText edit = delegate.textInputLayout.getEditText();
        return edit != null && edit.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
