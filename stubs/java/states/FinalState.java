// Stand-in for a library final state (library internal): app.wrap.TaggedWrapper only tests for it.
package states;

public class FinalState extends State {
}
