/*
 * Supplies a view model key on demand: the prefix "assem_" followed by the Java class name of the
 * given Kotlin class.
 */
package com.bytedance.snail.inbox.impl.ui.messagebox;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

// Builds the view model key from the model class name
public final class AssemKeyProvider extends Lambda<String> implements Function0<String> {
    final KClass modelClass;

    @Override
    public final String invoke() {
        // For example, a class named a.B gives the key "assem_a.B".
        return "assem_" + JvmClassMappingKt.getJavaClass(this.modelClass).getName();
    }

    public AssemKeyProvider(KClass kClass) {
        super(0);
        this.modelClass = kClass;
    }
}
