// Stand-in for androidx.lifecycle.ViewModelProvider.Factory as shrunk into G_2 (library internal, used only by AdapterCallback).
package androidx.lifecycle;

import app.viewmodel.MutableCreationExtras;

public interface G_2 {
    E_2 a(Class cls);

    E_2 c(Class cls, MutableCreationExtras extras);
}
