package com.bytedance.provider.impl;

/** The owner of a scope that belongs to nobody in particular: an assem that is no scope of its own. */
public final class GScope {
    public static final GScope INSTANCE = new GScope();

    private GScope() {
    }
}
