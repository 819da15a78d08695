/*
 * Initializer that asks AbTestManager for the boolean reuse_stringwriter setting, passing
 * ReuseStringWriterFlags' default (false) as the fallback. An Exception from the lookup also
 * returns that default instead of propagating.
 */
package app.config.flags;

import app.abtest2.AbTestManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ReuseStringWriterDefault extends Lambda<Boolean> implements Function0<Boolean> {
    public static final ReuseStringWriterDefault INSTANCE = new ReuseStringWriterDefault();

    @Override
    public final Boolean invoke() {
        boolean c;
        try {
            c = AbTestManager.getInstance().getBoolean(true, "reuse_stringwriter", 0x7c00, ReuseStringWriterFlags.INSTANCE.isDefaultEnabled(), 2);
        } catch (Exception e) {
            c = ReuseStringWriterFlags.INSTANCE.isDefaultEnabled();
        }
        return c;
    }

    ReuseStringWriterDefault() {
        super(0);
    }
}
