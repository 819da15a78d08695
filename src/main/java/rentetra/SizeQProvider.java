/*
 * Supplies the secondaryColor theme attribute id, boxed, as the Q colour SizeConfig reads lazily
 * through the shared INSTANCE.
 */
package rentetra;

import app.resources.ColorAttrs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class SizeQProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final SizeQProvider INSTANCE = new SizeQProvider();

    SizeQProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return Integer.valueOf(ColorAttrs.secondaryColor);
    }
}
