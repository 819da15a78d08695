/*
 * Chooses the function that supplies the ViewModelProvider.Factory for an owner, depending on an
 * AssemFlags switch.
 */
package app.viewmodel;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import assem.vm.AssemFlags;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.feed.lifecycle.ProviderFactory;

public final class ViewModelFactories {
    public static final Function0<ViewModelProvider.Factory> factoryProvider(final HasDefaultViewModelProviderFactory owner) {
        // Supplies the owner's default factory on each call
        final class OwnerFactoryLambda extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return owner.getDefaultViewModelProviderFactory();
            }

            OwnerFactoryLambda() {
                super(0);
            }
        }
        // The owner's factory is used only when the flag is enabled and owner is non-null; in
        // every other case, including a null owner, the default provider from ProviderFactory is
        // returned. The owner's factory is fetched on each invoke, not once here.
        return AssemFlags.INSTANCE.isEnabled() ? owner != null ? new OwnerFactoryLambda()
                : (Function0<ViewModelProvider.Factory>) (Function0) ProviderFactory.getDefaultProvider()
                : (Function0<ViewModelProvider.Factory>) (Function0) ProviderFactory.getDefaultProvider();
    }
}
