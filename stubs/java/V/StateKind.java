// Stand-in for a library state-kind enum (library internal, R8-renamed V.StateKind): only the constant app.wrap.TaggedWrapper uses.
package V;

public enum StateKind {
    INITIAL
}
