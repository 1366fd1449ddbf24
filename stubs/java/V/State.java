// Stand-in for a library state type with a rank (library internal, R8-renamed V.State): only the field app.wrap.TaggedWrapper reads.
package V;

public class State {
    public int rank;
}
