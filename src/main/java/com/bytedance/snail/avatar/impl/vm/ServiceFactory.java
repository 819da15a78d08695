package com.bytedance.snail.avatar.impl.vm;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import avatarservice.ConsumerRequestContent;

/**
 * Each ViewModel gets its own ConsumerRequestContent when getService is first called.
 */
final class ServiceFactory extends Lambda<ConsumerRequestContent> implements Function0<ConsumerRequestContent> {

    public static final ServiceFactory INSTANCE = new ServiceFactory();

    ServiceFactory() {
        super(0);
    }

    @Override
    public final ConsumerRequestContent invoke() {
        return new ConsumerRequestContent();
    }
}
