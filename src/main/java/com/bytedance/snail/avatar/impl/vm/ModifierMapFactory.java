/*
 * Lazy initializer for AvatarControllerVM's modifier map of NodeVariants. The shared singleton
 * keeps no state, and each invoke returns a new empty LinkedHashMap, giving every ViewModel its
 * own map.
 */
package com.bytedance.snail.avatar.impl.vm;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ui.node.BusinessTag;
import app.ui.node.NodeVariant;

final class ModifierMapFactory extends Lambda<Map<BusinessTag, NodeVariant>> implements Function0<Map<BusinessTag, NodeVariant>> {
    public static final ModifierMapFactory INSTANCE = new ModifierMapFactory();

    ModifierMapFactory() {
        super(0);
    }

    @Override
    public final Map<BusinessTag, NodeVariant> invoke() {
        return new LinkedHashMap<>();
    }
}
