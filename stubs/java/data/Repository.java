// Stand-in for a Dagger-provided repository (library internal, used only by MultiCallback.provideRepository()).
package data;

import factories.Factory;
import storage.Store;

public class Repository {
    public Repository(Factory localSource, Factory remoteSource, Factory cache, Factory dao, Api primaryApi, Api secondaryApi, Store store) {
    }
}
