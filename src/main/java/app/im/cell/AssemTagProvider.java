/*
 * Builds a tag string by prefixing "assem_" to the fully qualified Java class name behind the
 * given Kotlin class reference.
 */
package app.im.cell;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

public final class AssemTagProvider extends Lambda<String> implements Function0<String> {
    final KClass kClass;

    public AssemTagProvider(KClass kClass2) {
        super(0);
        this.kClass = kClass2;
    }

    @Override
    @NotNull
    public final String invoke() {
        // For example, the KClass of app.im.cell.Foo yields "assem_app.im.cell.Foo".
        return "assem_" + JvmClassMappingKt.getJavaClass(this.kClass).getName();
    }
}
