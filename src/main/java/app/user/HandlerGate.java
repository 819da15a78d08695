/*
 * Lazily created singleton that answers isReady by asking an injected AvailabilityChecker about
 * the application context from AccountSdkInit. setHandler is package-private, so the checker must
 * be installed from inside app.user before isReady is used.
 */
package app.user;

import app.availability.AvailabilityChecker;

public class HandlerGate {
    private static volatile HandlerGate instance;
    
    private AvailabilityChecker handler;

    private HandlerGate(){
    }

    public static HandlerGate getInstance() {
        if (instance == null) {
            synchronized (HandlerGate.class) {
                if (instance == null) {
                    instance = new HandlerGate();
                }
            }
        }
        return instance;
    }

    void setHandler(AvailabilityChecker handler) {
        this.handler = handler;
    }

    /**
     * Requires setHandler to have run first; with no handler, this dereferences null and throws.
     */
    public boolean isReady() {
        return this.handler.isAvailable(AccountSdkInit.getApp().getApplicationContext());
    }
}
