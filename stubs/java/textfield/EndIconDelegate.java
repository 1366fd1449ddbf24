// Stand-in for material's EndIconDelegate (library internal, renamed textfield.EndIconDelegate): only the field app.banner.ClickDispatcher reads.
package textfield;

import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconDelegate {
    public TextInputLayout textInputLayout;
}
