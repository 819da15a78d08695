package com.bytedance.provider.impl;

import logic.LogicAssem;
import logic.ScopeContext;

/**
 * The global scope: the owner of a scope that belongs to nobody in particular (an assem that is no
 * scope of its own), and itself the scope at the root of the tracking chain (tracking.TrackManager).
 */
public final class GScope implements LogicAssem {
    public static final GScope INSTANCE = new GScope();

    private final ScopeContext scopeContext = new ScopeContext(this);

    private GScope() {
    }

    @Override
    public ScopeContext getScopeContext() {
        return scopeContext;
    }
}
