/*
 * Initializer that reads the int key lego_threadpool_type from the ab_repo_cold_boot Keva
 * repository, using ThreadPoolFlags' default type 11 when the key is absent.
 */
package app.config.flags;

import com.bytedance.keva.Keva;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class ThreadPoolTypeDefault extends Lambda<Integer> implements Function0<Integer> {
    public static final ThreadPoolTypeDefault INSTANCE = new ThreadPoolTypeDefault();

    @Override
    public final Integer invoke() {
        return Keva
                .getRepo("ab_repo_cold_boot")
                .getInt("lego_threadpool_type", ThreadPoolFlags.INSTANCE.getDefaultThreadType());
    }

    ThreadPoolTypeDefault() {
        super(0);
    }
}
