/*
 * Holds two literal int constants, both above every literal in ResourceIds4.
 */
package app.resources;

public final class ThemeResourceIds {

    public static final int resourceIdAlpha = 2131952449;
    public static final int resourceIdBeta = 2131952859;
}
