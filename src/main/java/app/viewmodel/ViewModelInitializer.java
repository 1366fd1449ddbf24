package app.viewmodel;

/**
 * Pairs a view model class with the key that AdapterCallback.c matches by equals. It carries no
 * factory itself.
 */
public final class ViewModelInitializer {
    public final Class viewModelClass;

    public ViewModelInitializer(Class cls) {
        this.viewModelClass = cls;
    }
}
