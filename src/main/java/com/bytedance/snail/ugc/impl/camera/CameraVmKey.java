package com.bytedance.snail.ugc.impl.camera;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KClass;

// Builds the key under which the camera view model is stored
public final class CameraVmKey extends Lambda<String> implements Function0<String> {
    final KClass kClass;

    public CameraVmKey(KClass kClass) {
        super(0);
        this.kClass = kClass;
    }

    @Override
    public final String invoke() {
        // For example "assem_com.bytedance.snail.ugc.impl.camera.vm.UgcCameraVM"; the full class
        // name keeps keys for different classes apart.
        return "assem_" + JvmClassMappingKt.getJavaClass(this.kClass).getName();
    }
}
