package com.bytedance.jedi.arch;

/**
 * A holder class wrapping a value.
 *
 * @param <T> Type of the actual value.
 */
public class ValueHolder<T> {

    private final T value;

    /**
     * @param value the value to hold.
     */
    public ValueHolder(T value) {
        // Null is accepted here; BooleanValueHolder and UnitValueHolder both pass null.
        this.value = value;
    }
}
