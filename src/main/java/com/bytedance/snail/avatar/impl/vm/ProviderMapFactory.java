/*
 * Lazy initializer for AvatarControllerVM's provider map of NodeDisplays. The shared singleton
 * keeps no state, and each invoke returns a new empty LinkedHashMap, so every ViewModel has its
 * own map in insertion order.
 */
package com.bytedance.snail.avatar.impl.vm;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ui.node.BusinessTag;
import app.ui.node.NodeDisplay;

final class ProviderMapFactory extends Lambda<Map<BusinessTag, NodeDisplay<?, ?>>> implements Function0<Map<BusinessTag, NodeDisplay<?, ?>>> {
    public static final ProviderMapFactory INSTANCE = new ProviderMapFactory();

    ProviderMapFactory() {
        super(0);
    }

    @Override
    public final Map<BusinessTag, NodeDisplay<?, ?>> invoke() {
        return new LinkedHashMap<>();
    }
}
