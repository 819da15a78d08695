/*
 * Supplies the surfaceColor theme attribute id, boxed, as the R colour SizeConfig reads lazily
 * through the shared INSTANCE.
 */
package rentetra;

import app.resources.ColorAttrs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class SizeRProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final SizeRProvider INSTANCE = new SizeRProvider();

    SizeRProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return Integer.valueOf(ColorAttrs.surfaceColor);
    }
}
