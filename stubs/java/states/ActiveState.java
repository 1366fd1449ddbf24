// Stand-in for a library active state (library internal): app.wrap.TaggedWrapper only tests for it.
package states;

public class ActiveState extends State {
}
