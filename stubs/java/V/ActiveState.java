// Stand-in for a library active state (library internal, R8-renamed V.ActiveState): app.wrap.TaggedWrapper only tests for it.
package V;

public class ActiveState extends State {
}
