/*
 * Lazy provider for PushFeatureFlags' pushOptLevel. It takes the maximum length from
 * StringWriterConfig and boxes it as an Integer.
 */
package app.boot.flags;

import app.config.flags.StringWriterConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PushOptLevelProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final PushOptLevelProvider INSTANCE = new PushOptLevelProvider();

    /**
     * super(0) gives the lambda arity 0, matching Function0's no-argument invoke.
     */
    PushOptLevelProvider() {
        super(0);
    }

    @Override
    public Integer invoke() {
        return Integer.valueOf(StringWriterConfig.INSTANCE.getMaxLength());
    }
}
