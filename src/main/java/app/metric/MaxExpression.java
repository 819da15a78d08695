/*
 * Picks the largest timestamp among several child expressions. parse walks a JSON array in order,
 * turning each string into a timing-point lookup, each number into a constant and each {method,
 * args} object into the matching expression, and it stops at the first element it cannot build.
 * evaluate runs the children in list order against one TimingNamespace and keeps the greatest
 * non-null result. Only parse fills operands, so calling evaluate before parse yields -1.
 */
package app.metric;

import app.mdm.ErrorCollector;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import timing.TimingNamespace;

public final class MaxExpression extends Expression<Long> {
    /**
     * Children in array order. This is null until parse runs; after a failed parse it holds only
     * the elements built before the failing one.
     */
    private List<Expression<Long>> operands;

    public MaxExpression(Object params) {
        super(params);
    }

    @Override // app.metric.Expression
    public boolean parse(ErrorCollector parseError) throws JSONException {
        Expression expression;
        if (!(getValue() instanceof JSONArray)) {
            // A non-array value fails without recording any error in the collector.
            return false;
        }
        this.operands = new ArrayList();
        int length = ((JSONArray) getValue()).length();
        for (int i = 0; i < length; i++) {
            EvalRegistry evalRegistry = EvalRegistry.INSTANCE;
            Object opt = ((JSONArray) getValue()).opt(i);
            if (opt == null) {
                parseError.addError("evaluation is null, eval: " + opt);
                expression = null;
            } else if (opt instanceof String) {
                expression = new TimingPointExpression(opt);
            } else if (opt instanceof Number) {
                expression = new NumberExpression(opt);
            } else if (opt instanceof JSONObject) {
                JSONObject jSONObject = (JSONObject) opt;
                String optString = jSONObject.optString("method");
                Object opt2 = jSONObject.opt("args");
                // A JSON object without `args` is reported here and then stops the whole parse,
                // like any other unusable element.
                if (opt2 == null) {
                    parseError.addError("`args` is missing, eval: " + opt);
                    expression = null;
                } else {
                    switch (optString) {
                        case "duration":
                            expression = new DurationExpr(opt2);
                            break;
                        case "add":
                            expression = new AddExpr(opt2);
                            break;
                        case "max":
                            expression = new MaxExpression(opt2);
                            break;
                        case "exist":
                            expression = new ExistExpression(opt2);
                            break;
                        case "minus":
                            expression = new MinusExpression(opt2);
                            break;
                        case "ns_query":
                            expression = new NamespaceQueryExpression(opt2);
                            break;
                        case "compare":
                            expression = new CompareExpr(opt2);
                            break;
                        default:
                            parseError.addError("method `" + optString + "` is not support, eval: " + opt);
                            expression = null;
                            break;
                    }
                }
            } else {
                expression = null;
            }
            if (expression == null || !expression.parse(parseError)) {
                expression = null;
            }
            if (expression == null) {
                // One bad element aborts the parse. For example, ["a", true, 5] returns false at
                // index 1, because a boolean matches no branch above.
                return false;
            }
            expression.parse(parseError);
            List<Expression<Long>> list = this.operands;
            if (list != null) {
                list.add(expression);
            }
        }
        return true;
    }

    @Override // app.metric.Expression
    public Long evaluate(TimingNamespace ns) {
        List<Expression<Long>> list = this.operands;
        if (list == null) {
            return -1L;
        }
        // Missing operands are reported as a negative bit mask of their positions.
        int size = list.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            if (list.get(i2) == null) {
                // Index i2 sets bit i2 + 2. A null at index 0 gives 4 and returns -4; nulls at
                // indices 0 and 1 give 12 and return -12.
                i |= 1 << (i2 + 2);
            }
        }
        if (i != 0) {
            return Long.valueOf(-(long) i);
        }
        Long l = null;
        for (Expression<Long> expression : list) {
            Long evaluate = expression != null ? expression.evaluate(ns) : null;
            // Children that yield null are skipped. If all of them do, or the array was empty, the
            // result is null. For results 10, null and 25 the answer is 25.
            if (evaluate != null) {
                if (l == null || evaluate.compareTo(l) > 0) {
                    l = evaluate;
                }
            }
        }
        return l;
    }
}
