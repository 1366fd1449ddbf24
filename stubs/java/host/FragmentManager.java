// Stand-in for the view that receives content in androidx.core's receive-content path (library internal, used only by AdapterCallback).
package host;

public class FragmentManager {
}
