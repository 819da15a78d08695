package app.host.components;

import android.content.Context;

import platform.EffectSource;

/**
 * Creates an effect source from a given Android context.
 */
public interface ServiceProvider {

    EffectSource createService(Context context);

}
