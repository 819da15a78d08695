package app.boot.flags;

import app.config.flags.ThreadPriorityMasks;
import com.bytedance.keva.Keva;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BootFinishOptProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final BootFinishOptProvider INSTANCE = new BootFinishOptProvider();

    BootFinishOptProvider() {
        super(0);
    }

    @Override
    public Integer invoke() {
        // A missing key falls back to maskH, so the masked check in StartupFlagHProvider passes until a
        // value is stored.
        return Integer.valueOf(Keva
                .getRepo("ab_repo_cold_boot")
                .getInt("is_opt_lego_bootfinish", ThreadPriorityMasks.INSTANCE.getMaskH()));
    }
}
