/*
 * Holds one default density, made at class load by f1.g_2.a(1.0F, 1.0F), and a factory that
 * returns a fresh empty anonymous DrawScopeImpl on each call.
 */
package ui.draw;

public final class DrawScopes {
    private static final f1.e_2 DEFAULT_DENSITY = f1.g_2.a(1.0F, 1.0F);

    public static final DrawScopeImpl createDrawScope(DrawContext drawContext) {
        return newDrawScope(drawContext);
    }

    public static final f1.e_2 getDefaultDensity() {
        return DEFAULT_DENSITY;
    }


    private static final DrawScopeImpl newDrawScope(final DrawContext drawContext) {
        return new DrawScopeImpl() {
        };
    }
}
