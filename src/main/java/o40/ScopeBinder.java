package o40;

import logic.LogicAssem;

/** Links a scope of abilities to its parent scope, where its lookups go on. */
public final class ScopeBinder {
    private ScopeBinder() {
    }

    public static void bindParent(LogicAssem scope, LogicAssem parent) {
        if (scope != parent) {
            scope.getScopeContext().setParent(parent);
        }
    }
}
