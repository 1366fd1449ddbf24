/*
 * Abstract state type with no members of its own, extended by PhaseState.
 */
package app.state;

import core.BaseState;

public abstract class AbstractSignal extends BaseState {}
