/*
 * Predicate built for SupportedTypes.createResolver. It returns true when clazz equals, or is a
 * subtype of, any entry of SupportedTypes.getSupportedTypes().
 */
package parcel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class SupportedTypeCheck extends Lambda<Boolean> implements Function1<Class<?>, Boolean> {
    @NotNull
    public static final SupportedTypeCheck INSTANCE = new SupportedTypeCheck();

    @Override
    public final Boolean invoke(@NotNull Class<?> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        boolean supported;
        Class[] types = SupportedTypes.getSupportedTypes();
        int i = 0;

        for(int count = types.length; i < count; ++i) {
            Class it = types[i];
            // Checks from the listed type to clazz: ArrayList matches Serializable, while
            // int.class matches only int.class and not Integer.
            if(it.isAssignableFrom(clazz)) {
                supported = true;
                return Boolean.valueOf(supported);
            }
        }

        supported = false;
        return Boolean.valueOf(supported);
    }

    SupportedTypeCheck() {
        // Arity 1 for the Kotlin Lambda base.
        super(1);
    }
}
