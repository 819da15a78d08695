/*
 * Lazy initializer for AvatarControllerVM's converter map. The shared singleton keeps no state,
 * and each invoke returns a new empty LinkedHashMap, so every ViewModel has its own map in
 * insertion order.
 */
package com.bytedance.snail.avatar.impl.vm;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ui.node.AbstractNode;
import app.ui.node.BusinessTag;

final class ConverterMapFactory extends Lambda<Map<BusinessTag, AbstractNode<?, ?>>> implements Function0<Map<BusinessTag, AbstractNode<?, ?>>> {
    public static final ConverterMapFactory INSTANCE = new ConverterMapFactory();

    ConverterMapFactory() {
        super(0);
    }

    @Override
    public final Map<BusinessTag, AbstractNode<?, ?>> invoke() {
        return new LinkedHashMap<>();
    }
}
