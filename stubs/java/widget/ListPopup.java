// Stand-in for the library internal androidx.appcompat.widget.ListPopupWindow (its drop-down list field); used only by an unreached role of ItemSelectionListener.
package widget;

public class ListPopup {
    public DropDownList dropDownList;
}
