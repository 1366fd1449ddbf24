/*
 * Turns the day picked in a date dialog into a d/MM/yyyy string, stores it in the play history
 * screen's selectedDate and reloads the history.
 */
package app.ui.listeners;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import com.cybevex.matka.Activity.PlayHistory;

import java.util.Calendar;


public final class PlayHistoryDateListener implements DatePickerDialog.OnDateSetListener {

    public final PlayHistory history;

    public PlayHistoryDateListener(PlayHistory history) {
        this.history = history;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        // DatePicker months run 0 to 11, so one is added; only the month is zero-padded, so day 5
        // with month index 2 gives 5/03/ followed by the year.
        int displayMonth = month + 1;
        String monthStr = "" + displayMonth;
        if (displayMonth <= 9) {
            monthStr = "0".concat(monthStr);
        }
        String dateStr = day + "/" + monthStr + "/" + year;
        PlayHistory history = this.history;
        history.selectedDate = dateStr;
        Log.e("dateOpen", history.selectedDate);
        history.loadHistory();
    }
}
