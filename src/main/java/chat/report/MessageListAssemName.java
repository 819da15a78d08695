/*
 * Lazily yields the key "assem_" plus the Java class name of the given view model class.
 * ChatReportFragment uses it when requesting MessageListViewModel.
 */
package chat.report;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KClass;

public final class MessageListAssemName extends Lambda<String> implements Function0<String> {
    final KClass viewModelClass;

    public MessageListAssemName(KClass viewModelClass) {
        super(0);
        this.viewModelClass = viewModelClass;
    }

    @Override
    public final String invoke() {
        return "assem_" + kotlin.jvm.JvmClassMappingKt.getJavaClass(viewModelClass).getName();
    }
}
