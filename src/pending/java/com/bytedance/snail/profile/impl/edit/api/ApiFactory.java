package com.bytedance.snail.profile.impl.edit.api;

import com.bytedance.snail.common.base.appinst.App;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import zz1.RetrofitFactory;

/**
 * Picks the Retrofit client by the running app's key. It runs only when EditProfileApi.Companion's
 * lazy value is first read.
 */
final class ApiFactory extends Lambda<EditProfileApi> implements Function0<EditProfileApi> {
    public static final ApiFactory INSTANCE = new ApiFactory();

    @Override
    public final EditProfileApi invoke() {
        String appKey = App.holder.getInstance().getAppKey();
        Object create = RetrofitFactory.INSTANCE.getRetrofit(appKey).create(EditProfileApi.class);
        return (EditProfileApi) create;
    }

    ApiFactory() {
        super(0);
    }
}
