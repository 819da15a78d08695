/*
 * Supplies a view-model key for assemViewModels: "assem_" followed by the Java class name of the
 * stored KClass. FriendsFeedFragment builds one for MomentsTabFragment.ViewModel.
 */
package app.feed.friends;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class MomentsTabVmKey extends Lambda<String> implements Function0<String>  {
    final KClass viewModelClass;

    @Override
    public final String invoke() {
        // Example: the nested class gives
        // assem_com.bytedance.snail.feed.impl.ui.tab.MomentsTabFragment$ViewModel, with Java's $
        // separator.
        String className = JvmClassMappingKt.getJavaClass(viewModelClass).getName();
        return "assem_" + className;
    }

    public MomentsTabVmKey(KClass viewModelClass) {
        super(0);
        this.viewModelClass = viewModelClass;
    }
}
