// Stand-in for a library completion-listener interface (library internal): only the member app.wrap.TaggedWrapper overrides.
package fragmentmanager;

public interface FinishListener {
    void finish();
}
