// Stand-in for a library intent handler (library internal, renamed intents.IntentHandler): only the member app.async calls.
package intents;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
