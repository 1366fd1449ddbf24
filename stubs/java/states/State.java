// Stand-in for a library state type with a rank (library internal): only the field app.wrap.TaggedWrapper reads.
package states;

public class State {
    public int rank;
}
