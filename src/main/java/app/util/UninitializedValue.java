/*
 * Sentinel singleton marking a lazy value that has not been set.
 */
package app.util;

public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() {
    }
}
