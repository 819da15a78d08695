package app.feed.lifecycle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import assem.vm.AssemFlags;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.subscribe.AppConfig;

public final class ProviderFactory {
    private static final Function0<AppConfig.AppConfigValue> defaultProvider = DefaultProvider.INSTANCE;

    public static final Function0<AppConfig.AppConfigValue> getDefaultProvider() {
        return defaultProvider;
    }

    /**
     * The returned provider reads owner.getDefaultViewModelProviderFactory() on every invoke rather than once here, so it always
     * sees the owner's current value. Each call with the flag on and a non-null owner builds a new
     * provider instance.
     */
    public static final Function0<ViewModelProvider.Factory> getOwnerProvider(final HasDefaultViewModelProviderFactory owner) {
        final class OwnerProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return owner.getDefaultViewModelProviderFactory();
            }

            OwnerProvider() {
                super(0);
            }
        }
        // Uses the default provider when the flag is off or there is no owner.
        return !AssemFlags.INSTANCE.isEnabled() ? (Function0<ViewModelProvider.Factory>) (Function0) defaultProvider
                : owner != null ? new OwnerProvider() : (Function0<ViewModelProvider.Factory>) (Function0) defaultProvider;
    }
}
