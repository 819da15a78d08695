/*
 * Supplies the accentColor theme attribute id, boxed, as the K colour SizeConfig reads lazily
 * through the shared INSTANCE.
 */
package rentetra;

import app.resources.ColorAttrs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class SizeKProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final SizeKProvider INSTANCE = new SizeKProvider();

    SizeKProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return Integer.valueOf(ColorAttrs.accentColor);
    }
}
