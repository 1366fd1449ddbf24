// Stand-in for a library final state (library internal, R8-renamed V.FinalState): app.wrap.TaggedWrapper only tests for it.
package V;

public class FinalState extends State {
}
