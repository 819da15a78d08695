/*
 * Initializer for the style option, which is read once from AbTestManager under the key
 * inbox_style_opt. The three style flags are derived from the value returned here.
 */
package app.inbox;

import app.abtest2.AbTestManager;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class StyleOptionLazy extends Lambda<Integer> implements Function0<Integer> {
    public static final StyleOptionLazy INSTANCE = new StyleOptionLazy();

    StyleOptionLazy() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getIntValue(true, "inbox_style_opt", 31744, 0);
    }
}
