/*
 * Function object that opens the Keva repository holding screen size counts; ScreenSizeCache wraps
 * the single INSTANCE in a lazy value so the repository opens on first use.
 */
package display;

import com.bytedance.keva.Keva;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class KeysRepoFactory extends Lambda<Keva> implements Function0<Keva> {
    public static final KeysRepoFactory INSTANCE;

    @Override
    public final Keva invoke() {
        return Keva.getRepo("repo_screen_size_cache_keys");
    }

    KeysRepoFactory() {
        super(0);
    }

    static {
        final KeysRepoFactory factory = new KeysRepoFactory();
        INSTANCE = factory;
    }
}
