// Stand-in for androidx.activity's ActivityResultCallback role (library internal, R8-renamed c.Binder): only the member app.wrap.TaggedWrapper overrides.
package c;

public interface Binder {
    void onResult(Object result);
}
