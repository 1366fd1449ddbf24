/*
 * Handles taps on the game-history selection screen: 0 goes back, and every other value opens
 * PlayHistory, with the branches differing only in the "type" extra they carry.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cybevex.matka.Activity.GameHistorySelection;
import com.cybevex.matka.Activity.PlayHistory;

public final class HistoryClickListener  implements View.OnClickListener {
    public final int i;
    public final GameHistorySelection selection;

    public HistoryClickListener(final GameHistorySelection selection, final int i) {
        this.i = i;
        this.selection = selection;
    }

    @Override
    public final void onClick(final View view) {
        final GameHistorySelection selection = this.selection;
        // Case 1 sends no "type" extra at all, so PlayHistory finds nothing under that key; cases
        // 2 and 3 send "main" and "delhi", and any value other than 0 to 3 sends "starline".
        switch (this.i) {
            case 0: {
                // Going back through onBackPressed rather than finish means any back handling the
                // activity overrides also runs.
                selection.onBackPressed();
                break;
            }
            case 1: {
                selection.startActivity(new Intent((Context)selection, (Class)PlayHistory.class));
                break;
            }
            case 2: {
                selection.startActivity(new Intent((Context) selection, (Class) PlayHistory.class)
                        .putExtra("type", "main"));
                break;
            }
            case 3: {
                selection.startActivity(new Intent((Context) selection, (Class) PlayHistory.class)
                        .putExtra("type", "delhi"));
                break;
            }
            default: {
                selection.startActivity(new Intent((Context)selection, (Class)PlayHistory.class)
                        .putExtra("type", "starline"));
                break;
            }
        }
    }
}
