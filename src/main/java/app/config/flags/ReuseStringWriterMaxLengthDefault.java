/*
 * Initializer that asks AbTestManager for the int reuse_stringwriter_maxlength setting, with
 * StringWriterConfig's default 0x80000 (524288) as the fallback. An Exception from the lookup also
 * returns that default instead of propagating, so callers always get a number.
 */
package app.config.flags;

import app.abtest2.AbTestManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ReuseStringWriterMaxLengthDefault extends Lambda<Integer> implements Function0<Integer> {
    public static final ReuseStringWriterMaxLengthDefault INSTANCE = new ReuseStringWriterMaxLengthDefault();

    @Override
    public final Integer invoke() {
        int j;
        try {
            j = AbTestManager.getInstance().getInt(true, "reuse_stringwriter_maxlength", 0x7c00, StringWriterConfig.INSTANCE.getDefaultMaxLength(), 2);
        } catch (Exception e) {
            j = StringWriterConfig.INSTANCE.getDefaultMaxLength();
        }
        return j;
    }

    ReuseStringWriterMaxLengthDefault() {
        super(0);
    }
}
