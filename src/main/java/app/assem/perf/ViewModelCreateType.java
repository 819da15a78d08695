/*
 * Five creation types; AssemViewModelCreatePerformanceParams stores one and compares it by
 * identity.
 */
package app.assem.perf;

public enum ViewModelCreateType {
    SIMPLE,
    REUSED_SCOPE_ACTIVITY,
    REUSED_SCOPE_FRAGMENT,
    REUSED_SCOPE_HOLDER,
    REUSED_SCOPE_CELL
}
