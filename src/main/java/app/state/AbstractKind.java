/*
 * Abstract state type with no members of its own, extended by KindState.
 */
package app.state;

import core.BaseState;

public abstract class AbstractKind extends BaseState {
}
