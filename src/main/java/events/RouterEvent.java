package events;

import android.content.Intent;

/** Bus event: an intent for the main activity to route (MainActivity.onRouterHandle). */
public final class RouterEvent {
    private final Intent intent;

    public RouterEvent(Intent intent) {
        this.intent = intent;
    }

    public final Intent getIntent() {
        return intent;
    }
}
