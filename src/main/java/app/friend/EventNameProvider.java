/*
 * Produces a name by putting "assem_" before the Java class name of a view-model KClass; for the
 * nested FriendRequestsFragment.ViewModel, that name ends in "$ViewModel".
 */
package app.friend;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KClass;

public final class EventNameProvider extends kotlin.jvm.internal.Lambda<String> implements Function0<String> {
    final KClass viewModelClass;
    public EventNameProvider(KClass klass) {
        super(0);
        viewModelClass = klass;
    }

    @Override
    public final String invoke() {
        return "assem_" + JvmClassMappingKt.getJavaClass(viewModelClass).getName();
    }
}
