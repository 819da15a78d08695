package app.merge;


import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Default merge selector: returns the second argument, or the third when the second is null.
 */
final class ValueSelector extends Lambda implements Function3 {
    public static final ValueSelector INSTANCE = new ValueSelector();

    ValueSelector() {
        super(3);
    }

    @Override
    public final Object invoke(Object key, Object first, Object second) {
        Object selected;
        // instanceof Object is false only for null, so first keeps its value.
        if (!(first instanceof Object)) {
            first = null;
        }
        // The key is never used. A null first value falls back to second, which may also be null.
        if (first == null) {
            selected = second;
        } else {
            selected = first;
        }
        return selected;
    }
}
