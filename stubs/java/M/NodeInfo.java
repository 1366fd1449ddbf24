// Stand-in for androidx.core's AccessibilityNodeInfoCompat (library internal, R8-renamed M.NodeInfo): app.wrap.TaggedWrapper only names it as a return type.
package M;

public class NodeInfo {
}
