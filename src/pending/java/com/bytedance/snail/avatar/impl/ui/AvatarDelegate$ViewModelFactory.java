/*
 * Builds the AvatarControllerVM that AvatarDelegate creates lazily on its first getViewModel call,
 * so each delegate gets its own view model from one shared, stateless factory.
 */
package com.bytedance.snail.avatar.impl.ui;

import com.bytedance.snail.avatar.impl.vm.AvatarControllerVM;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AvatarDelegate$ViewModelFactory extends Lambda<AvatarControllerVM> implements Function0<AvatarControllerVM>
{
    public static final AvatarDelegate$ViewModelFactory INSTANCE = new AvatarDelegate$ViewModelFactory();

    @Override
    public final AvatarControllerVM invoke() {
        return new AvatarControllerVM();
    }

    AvatarDelegate$ViewModelFactory() {
        super(0);
    }
}
