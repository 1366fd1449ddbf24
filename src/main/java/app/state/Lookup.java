/*
 * Contract for an indexed, titled set of named entries, each with its own items, plus a state, an
 * offset view and active and ready flags.
 */
package app.state;

import core.BaseState;

import java.util.List;

public interface Lookup {
    boolean contains(int index);

    BaseState getState();

    List getItems();

    String getTitle();

    Lookup withOffset(int index);

    int size();

    String nameAt(int index);

    List itemsAt(int index);

    int indexOf(String name);

    boolean isActive();

    boolean isReady();
}
