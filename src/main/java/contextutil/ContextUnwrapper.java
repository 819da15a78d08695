package contextutil;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Finds the Activity behind a context that wraps it; a context with no Activity behind it is returned as it is. */
public final class ContextUnwrapper {
    public static final ContextUnwrapper instance = new ContextUnwrapper();

    private ContextUnwrapper() {
    }

    public Context unwrap(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper && !(current instanceof Activity)) {
            Context base = ((ContextWrapper) current).getBaseContext();
            if (base == null || base == current) {
                break;
            }
            current = base;
        }
        return current instanceof Activity ? current : context;
    }
}
