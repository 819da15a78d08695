/*
 * Supplies a view-model key for assemViewModels: "assem_" followed by the Java class name of the
 * stored KClass. FriendsFeedFragment builds one for FeedEmptyVM.
 */
package app.feed.friends;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class FeedEmptyVmKey extends Lambda<String> implements Function0<String>  {
    final KClass viewModelClass;

    @Override
    public final String invoke() {
        // Example: FeedEmptyVM gives assem_com.bytedance.snail.feed.impl.ui.tab.model.FeedEmptyVM.
        String className = JvmClassMappingKt.getJavaClass(viewModelClass).getName();
        return "assem_" + className;
    }

    public FeedEmptyVmKey(KClass viewModelClass) {
        super(0);
        this.viewModelClass = viewModelClass;
    }
}
