package com.bytedance.snail.ugc.impl.camera;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KClass;

// Builds the key under which the permission view model is stored
public final class PermissionVmKey extends Lambda<String> implements Function0<String> {
    final KClass kClass;

    public PermissionVmKey(KClass kClass) {
        super(0);
        this.kClass = kClass;
    }

    @Override
    public final String invoke() {
        // For example "assem_com.bytedance.snail.ugc.impl.camera.vm.UgcPermissionAssemVM"; the
        // full class name keeps keys for different classes apart.
        return "assem_" + JvmClassMappingKt.getJavaClass(this.kClass).getName();
    }
}
