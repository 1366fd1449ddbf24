package app.viewmodel;

import androidx.lifecycle.z_2;

/**
 * Pairs a view model class, the key that AdapterCallback.c matches by equals, with the initializer
 * that creates it from the creation extras.
 */
public final class ViewModelInitializer {
    public final Class viewModelClass;
    public final z_2 initializer;

    public ViewModelInitializer(Class cls, z_2 initializer) {
        this.viewModelClass = cls;
        this.initializer = initializer;
    }
}
