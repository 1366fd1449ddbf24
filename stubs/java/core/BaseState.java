// Stand-in for a kotlinx-serialization-style SerialKind base (library internal, renamed core.BaseState): the base app.state extends; no member is used.
package core;

public abstract class BaseState {
}
