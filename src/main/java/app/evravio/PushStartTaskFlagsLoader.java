/*
 * Feeds the Lazy in PushStartTaskFlags with the push-start option integer, read from the cold-boot
 * Keva repository with 0 when it is absent.
 */
package app.evravio;

import com.bytedance.keva.Keva;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class PushStartTaskFlagsLoader extends Lambda<Integer> implements Function0<Integer> {
    public static final PushStartTaskFlagsLoader INSTANCE = new PushStartTaskFlagsLoader();

    PushStartTaskFlagsLoader() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return Keva.getRepo("ab_repo_cold_boot").getInt("push_start_task_opt", 0);
    }
}
