package com.bytedance.snail.profile.impl.edit;

import kotlin.jvm.internal.PropertyReference1Impl;

import state.SnailUserInfoVM;

/**
 * Property reference to getRequestSnailUserInfo, which returns an Async. It tells the subscription
 * which state field to watch.
 */
final class RequestSnailUserInfoProperty extends PropertyReference1Impl {
    public static final RequestSnailUserInfoProperty INSTANCE = new RequestSnailUserInfoProperty();

    RequestSnailUserInfoProperty() {
        super(SnailUserInfoVM.class, "requestSnailUserInfo", "getRequestSnailUserInfo()Lcom/bytedance/assem/arch/extensions/Async;", 0);
    }

    @Override
    public Object get(Object p1) {
        return ((SnailUserInfoVM) p1).getRequestSnailUserInfo();
    }
}
