/*
 * Removes an activity's service registrations and notifies its Assembler when the activity is
 * destroyed. On ON_DESTROY, if the activity implements AssemblerAware, it climbs the activity's
 * class chain toward Object. At each level it collects the directly declared interfaces assignable
 * to AssemblerAware and unregisters the activity under each one from the AssemAssembler in the
 * shared reference. onHostDestroyed then runs for every destroyed activity, whether it is aware or
 * not.
 */
package com.bytedance.assem.arch.service;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.assem.arch.core.Assembler;

import java.util.ArrayList;

import store.AssemAssembler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import service.AssemblerAware;

public final class AssemServiceExtKt$setAssemServiceState$3 implements LifecycleEventObserver {
    FragmentActivity $this_setAssemServiceState;

    Ref.ObjectRef<AssemAssembler> $serviceRef;

    Assembler $assembler;

    AssemServiceExtKt$setAssemServiceState$3(final Assembler assembler, final FragmentActivity activity,
            final Ref.ObjectRef<AssemAssembler> objectRef) {
        this.$assembler = assembler;
        $this_setAssemServiceState = activity;
        $serviceRef = objectRef;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(event, "event");
        switch (event) {
            case ON_DESTROY: {
                // Activities that are not AssemblerAware skip the unregister walk but still reach
                // onHostDestroyed.
                if ($this_setAssemServiceState instanceof AssemblerAware) {
                    // The reference's element is read at destroy time, so whatever value was set
                    // into it after construction is the one used.
                    AssemAssembler assemAssembler = $serviceRef.element;
                    AssemblerAware aware = (AssemblerAware) $this_setAssemServiceState;

                    Class currentClazz = aware.getClass();
                    Class<?>[] interfaces = currentClazz.getInterfaces();
                    // The walk runs only if the runtime class itself declares at least one
                    // interface; interfaces that only superclasses declare are then never reached.
                    boolean isMyInterface = !(interfaces == null || interfaces.length == 0);
                    if (isMyInterface) {
                        // Example: class A extends B, A declares X and B declares Y, and both are
                        // assignable to AssemblerAware; the activity is unregistered under X at
                        // A's level, under Y at B's level, and the loop stops at Object.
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
                }
                // Called after the unregister loop, whether or not any interface matched.
                $assembler.onHostDestroyed($this_setAssemServiceState);
            }
        }
    }
}
