/*
 * Lazy initializer that opens the read_status_guide_controller Keva repository, which
 * ReadStatusGuideController caches and uses for its per-account counters.
 */
package app.im.config;

import com.bytedance.keva.Keva;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReadStatusRepoLoader extends Lambda<Keva>
    implements Function0<Keva> {
    public static final ReadStatusRepoLoader INSTANCE =
        new ReadStatusRepoLoader();

    ReadStatusRepoLoader() { super(0); }

    @Override
    public final Keva invoke() {
        return Keva.getRepo("read_status_guide_controller");
    }
}
