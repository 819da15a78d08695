/*
 * Function object that opens the Keva repository holding each size key's width and height;
 * ScreenSizeCache wraps the single INSTANCE in a lazy value so it opens on first use.
 */
package display;

import com.bytedance.keva.Keva;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ValuesRepoFactory extends Lambda<Keva> implements Function0<Keva> {
    public static final ValuesRepoFactory INSTANCE;

    @Override
    public final Keva invoke() {
        return Keva.getRepo("repo_screen_size_cache_value");
    }

    ValuesRepoFactory() {
        super(0);
    }

    static {
        final ValuesRepoFactory factory = new ValuesRepoFactory();
        INSTANCE = factory;
    }
}
