/*
 * Removes an ItemHostView's service registrations and releases it from its Assembler when the
 * observed lifecycle reaches ON_DESTROY. It climbs the view's class chain toward Object. At each
 * level it unregisters the view from the AssemAssembler under every directly declared interface
 * assignable to AssemblerAware. It then calls release.
 */
package com.bytedance.assem.arch.service;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.assem.arch.core.Assembler;

import java.util.ArrayList;

import store.AssemAssembler;

import assem.host.ItemHostView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import service.AssemblerAware;

public final class AssemServiceExtKt$setAssemServiceState$7 implements LifecycleEventObserver {
    ItemHostView $this_setAssemServiceState;

    Assembler $assembler;

    Ref.ObjectRef<AssemAssembler> $serviceRef;

    AssemServiceExtKt$setAssemServiceState$7(final Assembler assembler, final ItemHostView itemHostView,
            final Ref.ObjectRef<AssemAssembler> objectRef) {
        this.$assembler = assembler;
        $this_setAssemServiceState = itemHostView;
        $serviceRef = objectRef;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(event, "event");
        switch (event) {
            case ON_DESTROY: {
                AssemAssembler assemAssembler = $serviceRef.element;
                // Precondition: the host view must implement AssemblerAware, because the cast has
                // no instanceof guard.
                AssemblerAware aware = (AssemblerAware) $this_setAssemServiceState;

                Class currentClazz = aware.getClass();
                Class<?>[] interfaces = currentClazz.getInterfaces();
                // The walk is skipped when the view's own runtime class declares no interface at
                // all.
                boolean isMyInterface = !(interfaces == null || interfaces.length == 0);
                if (isMyInterface) {
                    // Only interfaces declared at each level are seen, since getInterfaces omits
                    // inherited ones; the superclass step reaches the rest.
                    while (currentClazz != null && currentClazz != Object.class) {
                        Class[] interfaceClazzArray = currentClazz.getInterfaces();
                        Intrinsics.checkNotNullExpressionValue(interfaceClazzArray, "currentClazz.interfaces");
                        final ArrayList matchedInterfaces = new ArrayList();
                        for (Class element : interfaceClazzArray) {
                            Class<?> parent = AssemblerAware.class;
                            if (parent.isAssignableFrom(element)) {
                                matchedInterfaces.add(element);
                            }
                        }
                        for (Object matched : matchedInterfaces) {
                            Class key = (Class) matched;
                            Intrinsics.checkNotNullExpressionValue(key, "it");
                            assemAssembler.unregisterService(key, aware);
                        }
                        currentClazz = currentClazz.getSuperclass();
                    }
                }
                // Called after unregistering, even when nothing matched.
                $assembler.release($this_setAssemServiceState);
            }
        }
    }
}
