/*
 * Reads the Messenger stored under the ClientCallbackMessenger extra of an intent, or null when it
 * is absent.
 */
package app.shiva.core;

import android.content.Intent;
import android.os.Messenger;

public abstract class IntentMessengers {

    public static Object getClientCallbackMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }
}
