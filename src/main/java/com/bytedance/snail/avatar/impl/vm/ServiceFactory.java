package com.bytedance.snail.avatar.impl.vm;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import avatarservice.AvatarNodeService;

/**
 * Each ViewModel gets its own AvatarNodeService when getService is first called.
 */
final class ServiceFactory extends Lambda<AvatarNodeService> implements Function0<AvatarNodeService> {

    public static final ServiceFactory INSTANCE = new ServiceFactory();

    ServiceFactory() {
        super(0);
    }

    @Override
    public final AvatarNodeService invoke() {
        return new AvatarNodeService();
    }
}
