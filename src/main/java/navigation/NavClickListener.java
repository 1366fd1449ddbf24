package navigation;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.cybevex.matka.Activity.language.LanguageActivity;

/**
 * Buttons of LanguageActivity. Mode 0 goes back. Mode 1 saves the language picked on the rows
 * (LanguageActivity.selectedLanguage) as its code under "language" in the "AttendyPrefs" file
 * that TaggedWrapper reads, applies it, and returns to the previous screen.
 */
public final class NavClickListener implements View.OnClickListener {
    public final LanguageActivity activity;
    public final int mode;

    public NavClickListener(LanguageActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        LanguageActivity activity = this.activity;
        // Every mode other than 0 goes on to save.
        if (mode == 0) {
            activity.finish();
            return;
        }
        String selected = activity.selectedLanguage;
        // null means no language row was picked yet, so nothing is saved or closed.
        if (selected == null) {
            Toast.makeText(activity, "Please select a language", Toast.LENGTH_SHORT).show();
            return;
        }
        // The same names and codes as the first language choice (ActionClickListener2 mode 8).
        String languageCode;
        // Matching is exact and case-sensitive on the shown name. Any other name gets a toast, and
        // nothing is saved or closed.
        switch (selected) {
            case "English":
                languageCode = "en";
                break;
            case "Marathi":
                languageCode = "mh";
                break;
            case "Gujarati":
                languageCode = "guj";
                break;
            case "Hindi":
                languageCode = "hi";
                break;
            case "Malayalam":
                languageCode = "kr";
                break;
            case "Kannada":
                languageCode = "aa";
                break;
            default:
                Toast.makeText(activity, "Unsupported language selected", Toast.LENGTH_SHORT).show();
                return;
        }
        // Called with the same code that is saved next, so keep the two in step.
        com.bumptech.glide.d.q(activity, languageCode);
        ((SharedPreferences) activity.prefManager.target).edit().putString("language", languageCode).apply();
        activity.finish();
    }
}
