// Stand-in for androidx.lifecycle.ViewModel as shrunk into E_2 (library internal, used only by AdapterCallback).
package androidx.lifecycle;

public class E_2 {
}
