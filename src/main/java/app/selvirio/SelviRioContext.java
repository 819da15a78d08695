/*
 * Marks objects that give the SelviRio flow its UI context, and exposes a shared factory whose
 * fromTopActivity wraps the current top activity and throws IllegalArgumentException when there is
 * none.
 */
package app.selvirio;

import android.app.Activity;

import app.meta.ActivityStack2;

public interface SelviRioContext {
    public static final ContextFactory factory = ContextFactory.instance;

    final class ContextFactory {
        static final ContextFactory instance = new ContextFactory();

        private ContextFactory() {
        }

        public final SelviRioContext fromTopActivity() {
            Activity topActivity = ActivityStack2.getTopActivity();
            if (topActivity != null) {
                return new ActivityContext(topActivity);
            }
            throw new IllegalArgumentException("Required value was null.".toString());
        }
    }
}
