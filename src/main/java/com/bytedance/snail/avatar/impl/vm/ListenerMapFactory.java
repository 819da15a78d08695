/*
 * Lazy initializer for AvatarControllerVM's listener map of NodeBinders. The shared singleton
 * keeps no state, and each invoke returns a new empty LinkedHashMap, so binders are visited in
 * registration order.
 */
package com.bytedance.snail.avatar.impl.vm;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ui.node.BusinessTag;
import app.ui.node.NodeBinder;

final class ListenerMapFactory extends Lambda<Map<BusinessTag, NodeBinder<?, ?>>> implements Function0<Map<BusinessTag, NodeBinder<?, ?>>> {
    public static final ListenerMapFactory INSTANCE = new ListenerMapFactory();

    ListenerMapFactory() {
        super(0);
    }

    @Override
    public final Map<BusinessTag, NodeBinder<?, ?>> invoke() {
        return new LinkedHashMap<>();
    }
}
