/*
 * Wraps one owner object in a ScopeContext made at construction, and returns that same context for
 * the scope's whole life; toString names the owner.
 */
package com.bytedance.assem.provider;

import logic.LogicAssem;
import logic.ScopeContext;

/** The scope of abilities made for one owner. */
public class LogicScope implements LogicAssem {
    private final ScopeContext scopeContext;

    public LogicScope(Object owner) {
        this.scopeContext = new ScopeContext(owner);
    }

    @Override
    public ScopeContext getScopeContext() {
        return scopeContext;
    }

    @Override
    public String toString() {
        return "LogicScope(" + scopeContext.getOwner() + ")";
    }
}
