/*
 * Hands out one shared ApmFacade instance, but only after ApmDelegate reports that the APM service
 * is initialized.
 */
package apm.facade;

import app.provider.ContextProvider;
import app.provider.DefaultProvider;

import com.bytedance.apm.internal.ApmDelegate;

@Deprecated
public class ApmFacade {

    private static final ApmFacade delegate = new ApmFacade();
    private static volatile ContextProvider contextProvider = new DefaultProvider();

    @Deprecated
    public static ApmFacade getInstance() {
        // Until the delegate is initialized this returns null, so every caller must check the
        // result.
        if (ApmDelegate.getInstance().isInitialized()) {
            return delegate;
        } else {
            return null;
        }
    }

}
