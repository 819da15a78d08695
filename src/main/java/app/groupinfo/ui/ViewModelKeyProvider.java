/*
 * Supplies a view model key built from a class: "assem_" followed by its Java class name. For
 * GroupDetailIconFragment the key is "assem_" plus the full name of BaseGroupTitleBarViewModel.
 */
package app.groupinfo.ui;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KClass;

public final class ViewModelKeyProvider extends Lambda<String> implements Function0<String> {
    final KClass viewModelKClass;

    @Override
    public final String invoke() {
        return "assem_" + JvmClassMappingKt.getJavaClass(viewModelKClass).getName();
    }

    public ViewModelKeyProvider(KClass kClass) {
        super(0);
        this.viewModelKClass = kClass;
    }
}
