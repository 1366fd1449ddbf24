/*
 * Abstract state type that adds no members of its own to BaseState.
 */
package app.state;

import core.BaseState;

public abstract class AbstractOutcome extends BaseState {
}
