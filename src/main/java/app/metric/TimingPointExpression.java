/*
 * Looks up one timing point by name and returns its timestamp. parse stores the name only when the
 * value is a non-empty string. evaluate returns null when no name was stored, when the name's leaf
 * part is empty, or when the namespace has no such point.
 */
package app.metric;

import app.mdm.ErrorCollector;
import com.ss.android.ugc.aweme.utils.StringUtils;
import timing.TimingNamespace;
import timing.TimingPoint;

public final class TimingPointExpression extends Expression<Long> {
    private String name;

    public TimingPointExpression(Object params) {
        super(params);
    }

    @Override // app.metric.Expression
    public Long evaluate(TimingNamespace ns) {
        TimingPoint point;
        String str = this.name;
        if (str == null) {
            return null;
        }
        if (StringUtils.isEmpty(ns.getLeafName(str)) || (point = ns.getPoint(str)) == null) {
            return null;
        }
        return Long.valueOf(point.getTimestamp());
    }

    @Override // app.metric.Expression
    public boolean parse(ErrorCollector parseError) {
        if (getValue() instanceof String) {
            if (!StringUtils.isEmpty((CharSequence) getValue())) {
                this.name = (String) getValue();
                return true;
            }
        }
        parseError.addError("TimingPoint name is empty or null");
        return false;
    }
}
