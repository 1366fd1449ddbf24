// Stand-in for a library state-kind enum (library internal): only the constant app.wrap.TaggedWrapper uses.
package states;

public enum StateKind {
    INITIAL
}
