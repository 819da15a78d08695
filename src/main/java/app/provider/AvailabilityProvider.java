package app.provider;

import android.content.Context;

/** Says whether a provider's feature can be used (app.user.ProviderGate asks it). */
public interface AvailabilityProvider {
    boolean isAvailable(Context context);
}
