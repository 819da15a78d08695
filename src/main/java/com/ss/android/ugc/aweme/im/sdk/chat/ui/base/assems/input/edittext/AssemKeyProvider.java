/*
 * Supplies a view-model lookup key for a Kotlin class, such as ChatRoomInputVM giving "assem_"
 * followed by that class's fully qualified Java name.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.edittext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class AssemKeyProvider extends Lambda<String> implements Function0<String> {
    final KClass kClass;

    public AssemKeyProvider(KClass kClass) {
        // Arity zero, as Function0 takes no arguments.
        super(0); 
        this.kClass = kClass;
    }


    @Override
    public final String invoke() {
        return "assem_" + JvmClassMappingKt.getJavaClass(kClass).getName();
    }
}
