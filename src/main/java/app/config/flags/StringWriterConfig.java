/*
 * Supplies a string writer maximum length, read once through ReuseStringWriterMaxLengthDefault and
 * then cached. DEFAULT_MAX_LENGTH, 0x80000 (524288), serves as the lookup's default and as the
 * value used when the lookup fails.
 */
package app.config.flags;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class StringWriterConfig {
    public static final StringWriterConfig INSTANCE = new StringWriterConfig();

    public static final int DEFAULT_MAX_LENGTH = 0x80000;

    public final int getDefaultMaxLength() {
        return DEFAULT_MAX_LENGTH;
    }

    private static final Lazy maxLengthConfig = LazyKt.lazy(ReuseStringWriterMaxLengthDefault.INSTANCE);

    public final int getMaxLength() {
        return ((Number) maxLengthConfig.getValue()).intValue();
    }

    private StringWriterConfig() {
    }
}
