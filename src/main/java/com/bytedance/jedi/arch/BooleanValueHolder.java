package com.bytedance.jedi.arch;

/**
 * A {@link ValueHolder} for {@link Boolean}.
 */
public final class BooleanValueHolder extends ValueHolder<Boolean> {

    /**
     * Always holds null; the field is final and this is the only constructor.
     */
    protected BooleanValueHolder() {
        super(null);
    }
}
