// Stand-in for androidx.lifecycle.ViewModelProvider.Factory (library internal, used only by AdapterCallback).
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public interface ViewModelFactory {
    ViewModel create(Class cls);

    ViewModel create(Class cls, MutableCreationExtras extras);
}
