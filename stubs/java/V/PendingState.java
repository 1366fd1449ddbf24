// Stand-in for a library pending state (library internal, R8-renamed V.PendingState): app.wrap.TaggedWrapper only tests for it.
package V;

public class PendingState extends State {
}
