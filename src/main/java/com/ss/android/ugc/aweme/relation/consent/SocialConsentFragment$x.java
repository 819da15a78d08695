/*
 * Resolves the consent request view model for one fragment: the provider scoped to that fragment
 * returns the instance stored under the key, or creates it the first time, and the factory reducer
 * is applied to its state before the model is returned.
 */
package com.ss.android.ugc.aweme.relation.consent;

import androidx.lifecycle.ViewModelProvider;

import com.ss.android.ugc.aweme.relation.viewmodel.SocialRecRequestViewModel;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

/** Gets the page's consent request view model from the fragment's own store, under its key. */
final class SocialConsentFragment$x extends Lambda<SocialRecRequestViewModel> implements Function0<SocialRecRequestViewModel> {
    private final SocialConsentFragment fragment;
    private final Function0<String> keyProvider;
    private final KClass<?> viewModelClass;
    private final SocialConsentFragment$w factory;

    SocialConsentFragment$x(SocialConsentFragment fragment, Function0<String> keyProvider, KClass<?> viewModelClass,
            SocialConsentFragment$w factory) {
        super(0);
        this.fragment = fragment;
        this.keyProvider = keyProvider;
        this.viewModelClass = viewModelClass;
        this.factory = factory;
    }

    @Override
    public SocialRecRequestViewModel invoke() {
        // The key is read from keyProvider on every call, so repeated calls with the same key get
        // the same instance from this fragment's store.
        SocialRecRequestViewModel model = (SocialRecRequestViewModel) new ViewModelProvider(fragment)
                .get(keyProvider.invoke(), (Class) JvmClassMappingKt.getJavaClass(viewModelClass));
        // factory returns the state it is given, so this call leaves the current state unchanged.
        model.getStore().setState(factory);
        return model;
    }
}
