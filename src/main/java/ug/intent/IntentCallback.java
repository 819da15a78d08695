/*
 * Callback handed an Android Intent to handle.
 */
package ug.intent;

import android.content.Intent;

public interface IntentCallback {
    void handleIntent(Intent intent);
}
