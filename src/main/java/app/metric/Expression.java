/*
 * Base of the metric expression tree. It holds the raw parameter given at construction; subclasses
 * check it in parse and compute a result of type T in evaluate.
 */
package app.metric;

import app.mdm.ErrorCollector;
import org.json.JSONException;
import timing.TimingNamespace;

public abstract class Expression<T> {
    private final Object value;

    public Expression(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }

    public abstract T evaluate(TimingNamespace ns);

    public abstract boolean parse(ErrorCollector parseError) throws JSONException;
}
