/*
 * Supplies the Keva key-value repository named "dm_template_debug_options" through a zero-argument
 * Kotlin function object, whose shared INSTANCE a lazy holder invokes to open that repository.
 */
package debugoptions;

import com.bytedance.keva.Keva;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DebugOptionsRepoProvider extends Lambda<Keva> implements Function0<Keva> {
    public static final DebugOptionsRepoProvider INSTANCE = new DebugOptionsRepoProvider();

    DebugOptionsRepoProvider() {
        super(0);
    }

    @Override
    public final Keva invoke() {
        return Keva.getRepo("dm_template_debug_options");
    }
}
