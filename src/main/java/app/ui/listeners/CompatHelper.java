/*
 * Static helpers that each wrap one call available from Android API level 26 (notification
 * channels, StrictMode unbuffered-IO detection, TextView autosizing and font variation) or
 * java.time, so the API-level check stays with the caller.
 */
package app.ui.listeners;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.StrictMode;
import android.widget.TextView;

import java.time.LocalDate;

public abstract class CompatHelper {

    /**
     * Returns null when no channel with this id has been created yet.
     */
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // Importance 4 is IMPORTANCE_HIGH; the channel only takes effect once it is passed to
        // NotificationManager.createNotificationChannel.
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static LocalDate minusOneWeek(LocalDate date) {
        return date.minusDays(7L);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void setAutoSizeUniform(TextView view, int min, int max, int step) {
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so min, max and step are pixels.
        view.setAutoSizeTextTypeUniformWithConfiguration(min, max, step, 0);
    }

    public static void setFontVariation(TextView view, String fontVariation) {
        view.setFontVariationSettings(fontVariation);
    }

    public static void setAutoSizePresetSizes(TextView view, int[] sizes) {
        // The preset sizes are read in pixels as well (unit 0).
        view.setAutoSizeTextTypeUniformWithPresetSizes(sizes, 0);
    }
}
