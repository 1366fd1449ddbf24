// Stand-in for the library internal androidx.appcompat.widget.DropDownListView (list selection hiding); used only by an unreached role of ItemSelectionListener.
package widget;

public class DropDownList {
    public boolean listSelectionHidden;

    public void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }
}
