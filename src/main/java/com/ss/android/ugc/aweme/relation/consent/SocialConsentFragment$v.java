package com.ss.android.ugc.aweme.relation.consent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** The key of the page's consent request view model: the view model class's name. */
final class SocialConsentFragment$v extends Lambda<String> implements Function0<String> {
    private final KClass<?> viewModelClass;

    SocialConsentFragment$v(KClass<?> viewModelClass) {
        super(0);
        this.viewModelClass = viewModelClass;
    }

    @Override
    public String invoke() {
        return JvmClassMappingKt.getJavaClass(viewModelClass).getName();
    }
}
