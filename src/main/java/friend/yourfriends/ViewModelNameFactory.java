/*
 * Builds a view model key by prefixing "assem_" to the Java class name; for the nested
 * YourFriendsFragment.ViewModel the name ends in YourFriendsFragment$ViewModel.
 */
package friend.yourfriends;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class ViewModelNameFactory extends Lambda<String> implements Function0<String> {
    final KClass kClass;

    public ViewModelNameFactory(KClass kClass) {
        super(0);
        this.kClass = kClass;
    }

    @Override
    public final String invoke() {
        return "assem_" + JvmClassMappingKt.getJavaClass(this.kClass).getName();
    }
}
