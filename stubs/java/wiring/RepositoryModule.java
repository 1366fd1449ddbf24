// Stand-in for a Dagger-style module of repository providers (library internal, used only by MultiCallback.provideRepository()).
package wiring;

public class RepositoryModule {
    public Object localSource;
    public Object primaryApi;
    public Object secondaryApi;
    public Object remoteSource;
    public Object cache;
    public Object dao;
    public Object store;
}
