package com.bytedance.snail.profile.impl.edit;

import kotlin.jvm.internal.PropertyReference1Impl;

import tk0.EditProfileOnboardingState;

/**
 * Property reference to the state's selfInfo (filled by requestSnailInfo), an Async. It tells the subscription
 * which state field to watch.
 */
final class RequestSnailUserInfoProperty extends PropertyReference1Impl {
    public static final RequestSnailUserInfoProperty INSTANCE = new RequestSnailUserInfoProperty();

    RequestSnailUserInfoProperty() {
        super(EditProfileOnboardingState.class, "selfInfo", "getSelfInfo()Lapp/webview3/Async;", 0);
    }

    @Override
    public Object get(Object p1) {
        return ((EditProfileOnboardingState) p1).getSelfInfo();
    }
}
