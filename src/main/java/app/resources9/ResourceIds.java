/*
 * Holds a single compile-time integer constant, which is inlined wherever it is used.
 */
package app.resources9;

public final class ResourceIds {
    public static final int containerId = 2131362401;
}
