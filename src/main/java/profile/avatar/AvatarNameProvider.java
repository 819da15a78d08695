/*
 * Builds a name from a Kotlin class as "assem_" plus its Java class name, e.g.
 * "assem_com.bytedance.snail.profile.impl.edit.vm.base.EditProfileBaseVM" for EditAvatarFragment's
 * view model.
 */
package profile.avatar;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class AvatarNameProvider extends Lambda<String> implements Function0<String> {
    final KClass vmClass;

    public AvatarNameProvider(KClass vm) {
        super(0);
        this.vmClass = vm;
    }

    @Override
    public final String invoke() {
        return "assem_" + JvmClassMappingKt.getJavaClass(this.vmClass).getName();
    }
}
