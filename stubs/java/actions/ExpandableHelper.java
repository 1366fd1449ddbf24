// Stand-in for a library collapsible-view helper (library internal, renamed actions.ExpandableHelper): only the member app.banner.ClickDispatcher kind 26 calls.
package actions;

public class ExpandableHelper {
    public void collapse() {
    }
}
