package app.feed.lifecycle;

import androidx.lifecycle.k_2;
import androidx.lifecycle.x0_2;

import assem.vm.AssemFlags;

import app.feed.callbacks.NoArgFunction;

import kotlin.jvm.internal.Lambda;

import app.subscribe.AppConfig;

public final class ProviderFactory {
    private static final NoArgFunction<AppConfig.AppConfigValue> defaultProvider = DefaultProvider.INSTANCE;

    public static final NoArgFunction<AppConfig.AppConfigValue> getDefaultProvider() {
        return defaultProvider;
    }

    /**
     * The returned provider reads owner.b1() on every invoke rather than once here, so it always
     * sees the owner's current value. Each call with the flag on and a non-null owner builds a new
     * provider instance.
     */
    public static final NoArgFunction<x0_2.b_2> getOwnerProvider(final k_2 owner) {
        final class OwnerProvider extends Lambda<x0_2.b_2> implements NoArgFunction<x0_2.b_2> {
            @Override
            public final x0_2.b_2 invoke() {
                return owner.b1();
            }

            OwnerProvider() {
                super(0);
            }
        }
        // Uses the default provider when the flag is off or there is no owner.
        return !AssemFlags.INSTANCE.isEnabled() ? (NoArgFunction<x0_2.b_2>) (NoArgFunction) defaultProvider
                : owner != null ? new OwnerProvider() : (NoArgFunction<x0_2.b_2>) (NoArgFunction) defaultProvider;
    }
}
