/*
 * Holds one process-wide ContextProvider; only a call that finds the field still null stores its
 * argument.
 */
package app.provider;

import android.content.Context;

public class ProviderHolder {
    private static volatile ContextProvider provider;

    public static void setProvider(Context context, ContextProvider provider) {
        if (ProviderHolder.provider == null) {
            ProviderHolder.provider = provider;
        }
    }

}
