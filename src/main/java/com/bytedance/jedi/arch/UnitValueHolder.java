package com.bytedance.jedi.arch;

/**
 * A {@link ValueHolder} for {@code Unit}.
 */
public final class UnitValueHolder extends ValueHolder<kotlin.Unit> {

    /**
     * Always holds null; the field is final and this is the only constructor.
     */
    protected UnitValueHolder() {
        super(null);
    }
}
