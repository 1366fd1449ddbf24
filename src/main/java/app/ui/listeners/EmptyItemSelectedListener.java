/*
 * Gives an adapter view a selection listener whose two callbacks do nothing, so selecting an item
 * or clearing the selection has no effect.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

/**
 * Empty implementation of the {@link AdapterView.OnItemSelectedListener} interface
 */
public final class EmptyItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
