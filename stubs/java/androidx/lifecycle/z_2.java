// Stand-in for the view-model initializer lambda holder shrunk into z_2 (library internal, used only by AdapterCallback through ViewModelInitializer).
package androidx.lifecycle;

public class z_2 {
    public static final z_2 d = new z_2();

    public Object j(Object extras) {
        return null;
    }
}
