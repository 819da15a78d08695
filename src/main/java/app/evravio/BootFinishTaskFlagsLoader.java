/*
 * Supplies the boot-finish option integer to the Lazy in BootFinishTaskFlags. invoke reads it from
 * the cold-boot Keva repository and returns 0 when the key has no value.
 */
package app.evravio;

import com.bytedance.keva.Keva;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class BootFinishTaskFlagsLoader extends Lambda<Integer> implements Function0<Integer> {
    public static final BootFinishTaskFlagsLoader INSTANCE = new BootFinishTaskFlagsLoader();

    BootFinishTaskFlagsLoader() {
        // The 0 passed here is the function's arity, matching Function0's lack of arguments.
        super(0);
    }

    @Override
    public final Integer invoke() {
        return Keva.getRepo("ab_repo_cold_boot").getInt("bootfinish_task_idle_opt", 0);
    }
}
