// Stand-in for Glide's ArrayPool (library internal, R8-renamed z0.BufferPool): only the members app.wrap.TaggedWrapper calls.
package z0;

public class BufferPool {
    public Object get(int size, Class type) {
        return new byte[size];
    }

    public void put(Object array) {
    }
}
