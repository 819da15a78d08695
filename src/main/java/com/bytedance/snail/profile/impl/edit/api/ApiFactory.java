package com.bytedance.snail.profile.impl.edit.api;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.ss.android.ugc.aweme.network.api.IRetrofitFactory;
import service.locator.ServiceLocator;

/**
 * Builds the API on the app's Retrofit client (the app's API host). It runs only when EditProfileApi.Companion's
 * lazy value is first read.
 */
final class ApiFactory extends Lambda<EditProfileApi> implements Function0<EditProfileApi> {
    public static final ApiFactory INSTANCE = new ApiFactory();

    @Override
    public final EditProfileApi invoke() {
        Object create = ServiceLocator.instance().get(IRetrofitFactory.class).createRetrofit("").create(EditProfileApi.class);
        return (EditProfileApi) create;
    }

    ApiFactory() {
        super(0);
    }
}
