// Stand-in for a kotlinx atomic state holder (library internal): only the members app.wrap.TaggedWrapper uses.
package states;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class StateHolder {
    public static final AtomicReferenceFieldUpdater<StateHolder, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "state");

    public volatile Object state;

    public StateHolder(Object state) {
        this.state = state;
    }

    public boolean compareAndSet(Object expect, Object update) {
        return STATE.compareAndSet(this, expect, update);
    }
}
