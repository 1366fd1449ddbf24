// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (library internal, base of MutableCreationExtras).
package app.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CreationExtras {
    public final Map map = new LinkedHashMap();
}
