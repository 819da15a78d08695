/*
 * Callback the assembler runs with a UI content builder for a new child. It sets the child's class
 * from the registry lookup, the view to place the child in, and the child's name, all captured
 * when assembleComponent creates it.
 */
package com.bytedance.snail.profile.impl.platform.component.base;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import store.UiContentBuilder;

import assem.BaseAssem;

import kotlin.reflect.KClass;

final class UiContentInitializer extends Lambda implements Function1 {
        final String name;
        final KClass<? extends BaseAssem> componentClass;
        final BaseContainerComponent component;

        @Override
        public Object invoke(Object obj) {
            configureUiContent((UiContentBuilder) obj);
            return Unit.INSTANCE;
        }

        public final void configureUiContent(UiContentBuilder uiContentAssem) {
            Intrinsics.checkNotNullParameter(uiContentAssem, "$this$uiContentAssem");
            Log.d("@profile-BaseContainer", "assembleComponent: component = " + name);
            uiContentAssem.setAssemClass(componentClass);
            // The parent's own view is preferred as the container. When the parent has no view
            // yet, the parent's container view is used, so the child still gets a place to attach.
            uiContentAssem.setContainer(component.getView() != null ? component.getView() : component.getContainerView());
            uiContentAssem.setName(name);
        }

        UiContentInitializer(String str, KClass<? extends BaseAssem> kClass, BaseContainerComponent container) {
            super(1);
            this.name = str;
            this.componentClass = kClass;
            this.component = container;
        }
    }
