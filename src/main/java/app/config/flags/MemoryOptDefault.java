/*
 * Initializer that reads the int key start_up_memory_opt from the ab_repo_cold_boot Keva
 * repository, returning 0, with no bits set, when the key is absent.
 */
package app.config.flags;

import com.bytedance.keva.Keva;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class MemoryOptDefault extends Lambda<Integer> implements Function0<Integer> {
    public static final MemoryOptDefault INSTANCE = new MemoryOptDefault();

    @Override
    public final Integer invoke() {
        return Keva.getRepo("ab_repo_cold_boot").getInt("start_up_memory_opt", 0);
    }

    MemoryOptDefault() {
        super(0);
    }
}
