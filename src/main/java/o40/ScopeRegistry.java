package o40;

import logic.LogicAssem;

/** The scopes of abilities in use: a scope taken out (its owner is gone) drops the abilities registered in it. */
public final class ScopeRegistry {
    private ScopeRegistry() {
    }

    public static void unregister(LogicAssem scope) {
        scope.getScopeContext().clear();
    }
}
