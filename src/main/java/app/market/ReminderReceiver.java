/*
 * Receives broadcasts but does nothing with them, since onReceive has an empty body.
 */
package app.market;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ReminderReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
    }
}
