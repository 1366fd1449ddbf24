/*
 * Handles taps on two kinds of screens, with the mode fixed at construction choosing the behavior.
 * Mode 0 opens a WhatsApp chat with an admin number for a MainActivity. If that fails, it tries
 * any app that can view the link, and if that also fails it shows a toast. Mode 1 and every other
 * mode highlight a tapped language row in a LanguageActivity or a LanguageSelectionActivity,
 * record the chosen language on that activity and confirm it in a toast. What data and target hold
 * depends on the mode, so callers must pass the matching types or the casts in onClick throw.
 */
package app.ui.listeners;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cybevex.matka.Activity.MainActivity;
import com.cybevex.matka.Activity.language.LanguageActivity;
import com.cybevex.matka.Activity.language.LanguageSelectionActivity;
import com.cybevex.matka.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.regex.Pattern;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 for the admin chat link, 1 for LanguageActivity, any other
     * value for LanguageSelectionActivity.
     */
    public final int mode;
    /**
     * In mode 0 this is the admin number as a String, which may be null or empty; in the other
     * modes it is the activity that owns the language rows.
     */
    public final Object data;
    /**
     * In mode 0 this is the MainActivity used to start the chat; in the other modes it is the
     * LinearLayout row that was tapped.
     */
    public final KeyEvent.Callback target;

    public ActionClickListener(Object data, KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.data = data;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        KeyEvent.Callback callback = this.target;
        Object adminNumber = this.data;
        switch (mode) {
            case 0:
                MainActivity context = (MainActivity) callback;
                Intrinsics.checkNotNullParameter(context, "this$0");
                String admin_wp = (String) adminNumber;

                // A null or empty number skips the link attempts and falls through to the "Admin
                // number not available" toast below.
                if (admin_wp != null && admin_wp.length() != 0) {
                    Pattern nonNumeric = Pattern.compile("\\s|-");
                    Intrinsics.checkNotNullExpressionValue(nonNumeric, "compile(...)");
                    String replace = nonNumeric.matcher(admin_wp).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(replace, "replaceAll(...)");
                    String waUrl =Intrinsics.stringPlus("https://wa.me/91", StringsKt.trim((CharSequence) replace.replace("+91", "")).toString());
                    try {
                        Intent i = new Intent("android.intent.action.VIEW");
                        // Restricting the intent to the com.whatsapp package makes startActivity
                        // throw when no such app can take it, which sends control to the fallback
                        // in the catch.
                        i.setPackage("com.whatsapp");
                        i.setData(Uri.parse(waUrl));
                        i.addFlags(268435456);
                        MainActivity mainActivity = context;
                        mainActivity.getApplicationContext().startActivity(i);
                        return;
                    } catch (Exception e) {
                        try {
                            // The second attempt names no package, so any installed app that
                            // handles the https link, such as a browser, may open it.
                            Intent browser = new Intent("android.intent.action.VIEW", Uri.parse(waUrl));
                            MainActivity mainActivity2 = context;
                            browser.addFlags(268435456);
                            mainActivity2.getApplicationContext().startActivity(browser);
                            return;
                        } catch (Exception inner) {
                            MainActivity mainActivity3 = context;
                            // Reached only when neither intent could be started.
                            Toast.makeText(mainActivity3.getApplicationContext(), "No app found to open link", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
                MainActivity mainActivity4 = context;
                Toast.makeText(mainActivity4.getApplicationContext(), "Admin number not available", Toast.LENGTH_SHORT).show();
                break;
            case 1:

                LanguageActivity activity = (LanguageActivity) adminNumber;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                LinearLayout layout = (LinearLayout) callback;
                Intrinsics.checkNotNullParameter(layout, "$layout");
                // Both backgrounds are loaded once per tap, then used for every row.
                Drawable bg1 = ContextCompat.getDrawable(activity, R.drawable.language_row_selected_bg);
                Drawable bg2 = ContextCompat.getDrawable(activity, R.drawable.language_row_bg);

                List list = activity.languageViews;
                String selected;
                // languageViews must be set on the activity before a row can be tapped; while it
                // is null this throws instead of drawing anything.
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("languageLayouts");
                    throw null;
                }

                    // Every row, the tapped one included, is reset to the plain background and
                    // text color first, so after the step below only the tapped row is
                    // highlighted.
                    for (LinearLayout layout2 :        (List<LinearLayout>)list) {

                    layout2.setBackground(bg2);
                    int childCount = layout2.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childAt = layout2.getChildAt(i);
                        // Only TextView children are recolored; other child views keep their look.
                        if (childAt instanceof TextView) {
                            ((TextView) childAt).setTextColor(ContextCompat.getColor(activity, R.color.language_row_text));
                        }
                    }
                }
                layout.setBackground(bg1);
                int childCount2 = layout.getChildCount();
                for (int i2 = 0; i2 < childCount2; i2++) {
                    View childAt2 = layout.getChildAt(i2);
                    if (childAt2 instanceof TextView) {
                        ((TextView) childAt2).setTextColor(ContextCompat.getColor(activity, android.R.color.white));
                    }
                }

                // The row's view id alone decides the language name; an id not listed here gives
                // null.
                switch (layout.getId()) {
                    case R.id.lang_english:
                        selected = "English";
                        break;
                    case R.id.lang_gujrati:
                        selected = "Gujarati";
                        break;
                    case R.id.lang_hindi:
                        selected = "Hindi";
                        break;
                    case R.id.lang_ukindi:
                        selected = "Kannada";
                        break;
                    case R.id.lang_urdu:
                        selected = "Malayalam";

                        break;
                    case R.id.lang_marathi:
                        selected = "Marathi";
                        break;
                    default:
                        selected = null;
                        break;
                }
                // The value is stored even when it is null, which clears an earlier choice; the
                // toast appears only for a known language.
                activity.selectedLanguage = selected;
                if (selected != null) {
                    Toast.makeText(activity, "Selected: ".concat(selected), Toast.LENGTH_SHORT).show();
                } else {
                    return;
                }
                break;
            default:
               // Same steps as mode 1, applied to a LanguageSelectionActivity and its own
               // languageViews and selectedLanguage fields.
               LanguageSelectionActivity activity2 = (LanguageSelectionActivity) adminNumber;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                LinearLayout layout3 = (LinearLayout) callback;
                Intrinsics.checkNotNullParameter(layout3, "$layout");
                Drawable bg11 = ContextCompat.getDrawable(activity2, R.drawable.language_row_selected_bg);
                Drawable bg22 = ContextCompat.getDrawable(activity2, R.drawable.language_row_bg);

                List list2 = activity2.languageViews;
                String selected2;
                if (list2 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("languageLayouts");
                     throw null;
                }
                    for (LinearLayout layout4 :       (List<LinearLayout>)list2) {
                    layout4.setBackground(bg22);
                    int childCount3 = layout4.getChildCount();
                    for (int i3 = 0; i3 < childCount3; i3++) {
                        View childAt3 = layout4.getChildAt(i3);
                        if (childAt3 instanceof TextView) {
                            ((TextView) childAt3).setTextColor(ContextCompat.getColor(activity2, R.color.language_row_text));
                        }
                    }
                }
                layout3.setBackground(bg11);
                int childCount4 = layout3.getChildCount();
                for (int i4 = 0; i4 < childCount4; i4++) {
                    View childAt4 = layout3.getChildAt(i4);
                    if (childAt4 instanceof TextView) {
                        ((TextView) childAt4).setTextColor(ContextCompat.getColor(activity2, android.R.color.white));
                    }
                }

                switch (layout3.getId()) {
                    case R.id.lang_english:
                        selected2 = "English";
                        break;
                    case R.id.lang_gujrati:
                        selected2 = "Gujarati";
                        break;
                    case R.id.lang_hindi:
                        selected2 = "Hindi";
                        break;
                    case R.id.lang_ukindi:
                        selected2 = "Kannada";
                        break;
                    case R.id.lang_urdu:
                        selected2 = "Malayalam";
                        break;
                    case R.id.lang_marathi:
                        selected2 = "Marathi";

                        break;
                    default:
                        selected2 = null;
                        break;
                }
                activity2.selectedLanguage = selected2;
                if (selected2 != null) {
                    Toast.makeText(activity2, "Selected: ".concat(selected2), Toast.LENGTH_SHORT).show();
                } else {
                    return;
                }
                break;
        }
    }
}
