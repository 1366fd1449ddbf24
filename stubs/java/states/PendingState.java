// Stand-in for a library pending state (library internal): app.wrap.TaggedWrapper only tests for it.
package states;

public class PendingState extends State {
}
