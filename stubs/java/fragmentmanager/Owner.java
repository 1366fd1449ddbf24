// Stand-in for a library fragment-owner type (library internal): app.wrap.TaggedWrapper only prints it.
package fragmentmanager;

public class Owner {
}
