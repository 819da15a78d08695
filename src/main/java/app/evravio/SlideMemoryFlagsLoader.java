/*
 * Provides the slide memory option integer to the Lazy in SlideMemoryFlags, read from the
 * cold-boot Keva repository with default 0.
 */
package app.evravio;

import com.bytedance.keva.Keva;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SlideMemoryFlagsLoader extends Lambda<Integer> implements Function0<Integer> {
    public static final SlideMemoryFlagsLoader INSTANCE = new SlideMemoryFlagsLoader();

    SlideMemoryFlagsLoader() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return Keva.getRepo("ab_repo_cold_boot").getInt("slide_memory_opt", 0);
    }
}
