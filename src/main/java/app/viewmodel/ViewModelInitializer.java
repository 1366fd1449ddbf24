package app.viewmodel;

import kotlin.jvm.functions.Function1;

/**
 * Pairs a view model class, the key that AdapterCallback.create matches by equals, with the initializer
 * that creates it from the creation extras.
 */
public final class ViewModelInitializer {
    public final Class viewModelClass;
    public final Function1 initializer;

    public ViewModelInitializer(Class cls, Function1 initializer) {
        this.viewModelClass = cls;
        this.initializer = initializer;
    }
}
