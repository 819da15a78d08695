/*
 * Seven host kinds; AssemblePerformanceParams stores one and compares it by identity.
 */
package app.assem.perf;

public enum HostScene {
    ACTIVITY,
    FRAGMENT,
    ASSEM,
    REUSED_ASSEM,
    REUSED_UIASSEM,
    ASSEMBLE_COMPONENT,
    UI_ASSEM
}
