/*
 * Supplies the empty ConcurrentHashMap that AvatarDelegate creates lazily to hold one NodeListener
 * per BusinessTag; LazyKt.lazy calls invoke on this shared INSTANCE once, on first access.
 */
package com.bytedance.snail.avatar.impl.ui;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.node.BusinessTag;
import app.ui.node.NodeListener;

final class AvatarDelegate$BehaviorMapFactory extends Lambda<ConcurrentHashMap<BusinessTag, NodeListener<?, ?>>> implements Function0<ConcurrentHashMap<BusinessTag, NodeListener<?, ?>>>
{
    public static final AvatarDelegate$BehaviorMapFactory INSTANCE = new AvatarDelegate$BehaviorMapFactory();

    @Override
    public final ConcurrentHashMap<BusinessTag, NodeListener<?, ?>> invoke() {
        return new ConcurrentHashMap<BusinessTag, NodeListener<?, ?>>();
    }

    AvatarDelegate$BehaviorMapFactory() {
        // Arity zero matches Function0's no-argument invoke.
        super(0);
    }
}
