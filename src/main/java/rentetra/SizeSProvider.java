/*
 * Supplies the backgroundColor theme attribute id, boxed, as the S colour SizeConfig reads lazily
 * through the shared INSTANCE.
 */
package rentetra;

import app.resources.ColorAttrs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class SizeSProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final SizeSProvider INSTANCE = new SizeSProvider();

    SizeSProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return Integer.valueOf(ColorAttrs.backgroundColor);
    }
}
