// Stand-in for a library fragment-owner type (library internal, R8-renamed L0.Owner): app.wrap.TaggedWrapper only prints it.
package L0;

public class Owner {
}
