package com.bumptech.glide;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.wrap.TaggedWrapper;

/**
 * The app's locale helper (R8 placed it in this package): the language code that the language
 * screens store in "AttendyPrefs" decides the locale of every screen.
 */
public final class d {

    /**
     * A saved code's position in this list is what h returns and a reads back, so reordering or
     * inserting entries changes which locale a stored position maps to.
     */
    private static final List<String> CODES = Arrays.asList("en", "mh", "guj", "hi", "kr", "aa");

    private d() {
    }

    /** Position of the saved language code in CODES, or -1 when none is saved. */
    public static int h(Context context) {
        // indexOf gives -1 for a code not in the list, and also for a null one, since the list
        // holds no null.
        return CODES.indexOf(TaggedWrapper.getInstance(context).getLanguage());
    }

    /** The base context of a screen, with the locale of language position {@code index}. */
    public static Context a(Context base, int index) {
        // With no saved language, the base context is returned unchanged, so the system locale
        // applies.
        if (index < 0) {
            return base;
        }
        // The configuration is copied so the base context's own configuration is left as it was.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(new Locale(CODES.get(index)));
        return base.createConfigurationContext(configuration);
    }

    /** Applies language code {@code language} to the default locale and to the context's resources. */
    @SuppressWarnings("deprecation")
    public static void q(Context context, String language) {
        if (language == null || language.isEmpty()) {
            return;
        }
        Locale locale = new Locale(language);
        // This also sets the process-wide default locale, so later default-locale formatting
        // follows the chosen language.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
