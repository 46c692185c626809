/*
 * Static wrappers around platform calls for two fixed notification channel ids, plus one for
 * StaticLayout.Builder justification. The getters return whatever the manager holds for the id, or
 * null if no such channel exists.
 */
package app.util2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.text.StaticLayout;

public abstract class NotificationChannels {

    public static NotificationChannel getFallbackChannel(NotificationManager manager) {
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(String label) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT, and the availability channel
        // below uses 4, IMPORTANCE_HIGH. Creating the object does not register it with any
        // manager.
        return new NotificationChannel("fcm_fallback_notification_channel", label, 3);
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String label) {
        return new NotificationChannel("com.google.android.gms.availability", label, 4);
    }
}
