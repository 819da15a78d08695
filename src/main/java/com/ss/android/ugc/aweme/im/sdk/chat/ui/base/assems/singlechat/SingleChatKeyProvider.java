/*
 * Builds the view-model key for SingleChatInputViewModel as "assem_" plus the Java class name; a
 * class com.example.Foo gives "assem_com.example.Foo".
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class SingleChatKeyProvider extends Lambda<String> implements Function0<String> {
    final KClass kClass;

    @Override
    public final String invoke() {
        return "assem_" + JvmClassMappingKt.getJavaClass(this.kClass).getName();
    }

    public SingleChatKeyProvider(KClass kClass) {
        super(0);
        this.kClass = kClass;
    }
}
