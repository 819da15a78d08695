/*
 * Lazily created singleton that holds an AvailabilityProvider installed through the
 * package-private setProvider. isAvailable forwards to that provider with the application context
 * from AccountSdkInit and reports false while no provider is set.
 */
package app.user;

import app.provider.AvailabilityProvider;

public class ProviderGate {
    private static volatile ProviderGate instance;
    private AvailabilityProvider provider;

    private ProviderGate() {}

    public static ProviderGate getInstance() {
        if (instance == null) {
            synchronized (ProviderGate.class) {
                if (instance == null) {
                    instance = new ProviderGate();
                }
            }
        }
        return instance;
    }

    public AvailabilityProvider getProvider() {
        return provider;
    }

    void setProvider(AvailabilityProvider provider) {
        this.provider = provider;
    }

    /**
     * Unlike HandlerGate.isReady, a missing provider yields false instead of throwing.
     */
    public boolean isAvailable(){
        return provider != null ? provider.isAvailable(AccountSdkInit.getApp().getApplicationContext()) : false;
    }
}
