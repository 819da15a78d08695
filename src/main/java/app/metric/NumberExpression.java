/*
 * Wraps a JSON number as a constant. parse only checks that the value is a number, without
 * recording errors, and evaluate truncates it to a long, so 2.7 becomes 2.
 */
package app.metric;

import app.mdm.ErrorCollector;
import timing.TimingNamespace;

public final class NumberExpression extends Expression<Long> {
    public NumberExpression(Object params) {
        super(params);
    }

    @Override // app.metric.Expression
    public Long evaluate(TimingNamespace ns) {
        Object value = getValue();
        if (value instanceof Number) {
            return Long.valueOf(((Number) value).longValue());
        }
        return null;
    }

    @Override // app.metric.Expression
    public boolean parse(ErrorCollector parseError) {
        return getValue() instanceof Number;
    }
}
