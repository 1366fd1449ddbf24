// Stand-in for androidx.lifecycle.ViewModelProvider.Factory as shrunk into G_2 (library internal, used only by AdapterCallback).
package androidx.lifecycle;

import app.viewmodel.MutableCreationExtras;

public interface G_2 {
    ViewModel a(Class cls);

    ViewModel c(Class cls, MutableCreationExtras extras);
}
