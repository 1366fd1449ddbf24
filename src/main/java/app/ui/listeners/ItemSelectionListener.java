/*
 * One OnItemSelectedListener serves three kinds of widget, picked by kind, with target cast to the
 * matching type. Kind 0 is a Half Sangam screen, 1 is a ListPopup, and any other value is a
 * SearchView. A target of the wrong type for its kind fails with a ClassCastException at selection
 * time.
 */
package app.ui.listeners;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.SearchView;

import com.cybevex.matka.Activity.HalfSangam;
import com.cybevex.matka.R;
import widget.DropDownList;
import widget.ListPopup;

public final class ItemSelectionListener implements AdapterView.OnItemSelectedListener {
    public final Object target;
    public final int kind;

    /**
     * kind decides how target is cast, so the two arguments must match.
     */
    public ItemSelectionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (kind) {
            case 0:
                HalfSangam sangam = (HalfSangam)this.target;
                // Position 0 puts the ank list in the first spinner and the patti list in the
                // second. Any other position swaps them, and the labels follow. Each selection
                // installs new adapters, which drops the spinners' earlier choices.
                if (position == 0) {
                    ArrayAdapter<String> arrayAdapter3 = new ArrayAdapter<>(sangam, R.layout.spinner_item, sangam.ankList);
                    sangam.firstSpinner.setAdapter(arrayAdapter3);
                    ArrayAdapter<String> arrayAdapter4 = new ArrayAdapter<>(sangam, R.layout.spinner_item, sangam.pattiList);
                    sangam.secondSpinner.setAdapter(arrayAdapter4);
                    sangam.firstLabel.setText("Ank");
                    sangam.secondLabel.setText("Patti");
                } else {
                    ArrayAdapter<String> arrayAdapter1 = new ArrayAdapter<>(sangam, R.layout.spinner_item, sangam.ankList);
                    sangam.secondSpinner.setAdapter(arrayAdapter1);
                    ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<>(sangam, R.layout.spinner_item, sangam.pattiList);
                    sangam.firstSpinner.setAdapter(arrayAdapter2);
                    sangam.firstLabel.setText("Patti");
                    sangam.secondLabel.setText("Ank");
                }
                return;
            case 1:
                // -1 is AdapterView's invalid position. Only a real position un-hides the
                // selection on the popup's drop-down list, and a null drop-down list is skipped.
                if(position != -1) {
                    DropDownList dropDownList = ((ListPopup)this.target).dropDownList;
                    if (dropDownList != null) {
                        dropDownList.setListSelectionHidden(false);
                    }
                }

                return;
            // Copies the chosen suggestion into the query text. The cursor at that position is
            // fetched from the suggestions adapter and converted to a string. false keeps the
            // query from being submitted.
            default:
                ((SearchView)this.target).setQuery(((SearchView)this.target).getSuggestionsAdapter().convertToString((Cursor)((SearchView)this.target).getSuggestionsAdapter().getItem(position)), false);
        }
    }

    /**
     * Clearing the selection needs no action for any kind.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
