/*
 * Final BaseState type with exactly two shared instances, each created once when the class loads.
 */
package app.state;

import core.BaseState;

public final class ModeState extends BaseState {
    public static final ModeState alpha = new ModeState();
    public static final ModeState beta = new ModeState();
}
