package click;

import android.view.View;
import android.view.ViewParent;

/**
 * Hands a tap on a part of a chat row to the row's own click handling: the nearest enclosing view
 * that takes clicks (the message bubble, whose clicks go to the chat page) performs the click.
 * True when one took it, null when no enclosing view takes clicks.
 */
public final class ViewClickHandler {
    private ViewClickHandler() {
    }

    public static Boolean handle(View view) {
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            View ancestor = (View) parent;
            if (ancestor.hasOnClickListeners()) {
                return ancestor.performClick();
            }
        }
        return null;
    }
}
