/*
 * Supplies the key for resolving the text hint view model: "assem_" followed by the Java class
 * name of kClass, built anew on each invoke call.
 */
package ugc.camera.assem;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class TextHintVmNameProvider extends Lambda<String> implements Function0<String> {
    final KClass kClass;

    public TextHintVmNameProvider(KClass kClass) {
        super(0);
        this.kClass = kClass;
    }

    @Override
    public final String invoke() {
        return "assem_" + JvmClassMappingKt.getJavaClass(kClass).getName();
    }
}
