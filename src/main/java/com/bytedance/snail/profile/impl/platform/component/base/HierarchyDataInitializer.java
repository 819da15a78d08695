/*
 * Callback the assembler runs with a hierarchy builder for a new child. It sets the child's data
 * to a new ProfileData holding the parent container, the child node and its index, and gives the
 * child its name. All four values are captured when assembleComponent creates it.
 */
package com.bytedance.snail.profile.impl.platform.component.base;

import assem.vm.HierarchyData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.component.model.Component;

import profiledata.ProfileData;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import store.HierarchyBuilder;

final class HierarchyDataInitializer extends Lambda implements Function1 {
        final BaseContainerComponent component;
        final Component node;
        final int index;
        final String name;

        @Override
        public Object invoke(Object obj) {
            configureHierarchy((HierarchyBuilder) obj);
            return Unit.INSTANCE;
        }

        public final void configureHierarchy(HierarchyBuilder<HierarchyData> hierarchyData) {
            Intrinsics.checkNotNullParameter(hierarchyData, "$this$hierarchyData");
            // The child reads its node, its index and its parent group through this ProfileData.
            hierarchyData.setData(new ProfileData(component, node, index));
            hierarchyData.setName(name);
        }

        HierarchyDataInitializer(BaseContainerComponent component, Component component2, int index, String name) {
            super(1);
            this.component = component;
            this.node = component2;
            this.index = index;
            this.name = name;
        }
    }
