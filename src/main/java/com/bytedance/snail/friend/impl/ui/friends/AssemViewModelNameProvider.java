/*
 * Builds a view model key from its Kotlin class as "assem_" plus the Java class name, e.g.
 * "assem_com.bytedance.snail.friend.impl.ui.friends.FriendsFragment$VM" for the friends view
 * model.
 */
package com.bytedance.snail.friend.impl.ui.friends;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KClass;

public final class AssemViewModelNameProvider extends Lambda<String>
implements Function0<String> {
    final KClass viewModelClass;

    public AssemViewModelNameProvider(KClass kClass) {
        super(0);
        this.viewModelClass = kClass;
    }

    @Override
    public final String invoke() {
        return "assem_" + JvmClassMappingKt.getJavaClass(this.viewModelClass).getName();
    }
}
