/*
 * Turns a timing-point name into a yes/no answer. parse accepts only a non-empty string and wraps
 * it, through the shared method-name dispatch, in a child Long expression kept in operand.
 * evaluate runs that child against a TimingNamespace and returns the string "true" when the child
 * produced a value and "false" otherwise. parse must run before evaluate, because operand stays
 * null until then.
 */
package app.metric;

import app.mdm.ErrorCollector;
import com.ss.android.ugc.aweme.utils.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import timing.TimingNamespace;

public final class ExistExpression extends Expression<String> {
    /**
     * Child whose result is tested. It is null when parse has not run or when the child failed its
     * own parse.
     */
    private Expression<Long> operand;

    public ExistExpression(Object params) {
        super(params);
    }

    @Override // app.metric.Expression
    public String evaluate(TimingNamespace ns) {
        Long timestamp;
        Expression<Long> expression = this.operand;
        // A null operand and a null timestamp both lead to "false". Any timestamp, including 0 or
        // a negative one, gives "true".
        return ((expression == null || (timestamp = expression.evaluate(ns)) == null) ? null : timestamp) != null ? "true" : "false";
    }

    @Override // app.metric.Expression
    public boolean parse(ErrorCollector parseError) throws JSONException {
        Expression expression;
        // Anything other than a non-empty string, such as a number or a JSON object, is rejected
        // with an error before the dispatch below runs.
        if (!(getValue() instanceof String) || StringUtils.isEmpty((CharSequence) getValue())) {
            parseError.addError("Bad format, expect string type");
            return false;
        }
        EvalRegistry evalRegistry = EvalRegistry.INSTANCE;
        Object value = getValue();
        if (value == null) {
            parseError.addError("evaluation is null, eval: " + value);
            expression = null;
        } else if (value instanceof String) {
            // Because of the check above, the value that reaches this point is a non-empty string,
            // so it is wrapped as a timing-point lookup.
            expression = new TimingPointExpression(value);
        } else if (value instanceof Number) {
            expression = new NumberExpression(value);
        } else if (value instanceof JSONObject) {
            JSONObject jSONObject = (JSONObject) value;
            String optString = jSONObject.optString("method");
            Object opt = jSONObject.opt("args");
            if (opt == null) {
                parseError.addError("`args` is missing, eval: " + value);
                expression = null;
            } else {
                switch (optString) {
                    case "duration":
                        expression = new DurationExpr(opt);
                        break;
                    case "add":
                        expression = new AddExpr(opt);
                        break;
                    case "max":
                        expression = new MaxExpression(opt);
                        break;
                    case "exist":
                        expression = new ExistExpression(opt);
                        break;
                    case "minus":
                        expression = new MinusExpression(opt);
                        break;
                    case "ns_query":
                        expression = new NamespaceQueryExpression(opt);
                        break;
                    case "compare":
                        expression = new CompareExpr(opt);
                        break;
                    default:
                        parseError.addError("method `" + optString + "` is not support, eval: " + value);
                        expression = null;
                        break;
                }
            }
        } else {
            expression = null;
        }
        // A child that fails its own parse is dropped, yet this method still returns true.
        // evaluate then answers "false".
        if (expression != null && !expression.parse(parseError)) {
            expression = null;
        }
        this.operand = expression;
        return true;
    }
}
