/*
 * Computes the gap between two timestamps, left minus right. parse requires a JSON array of
 * exactly two elements and builds each one through the same dispatch the other expressions use: a
 * string becomes a timing-point lookup, a number a constant, and a {method, args} object the named
 * expression. evaluate runs both sides against the same TimingNamespace and encodes failures as
 * negative codes, so a caller can tell a missing operand from a negative gap. The two getters
 * expose the parsed sides to subclasses.
 */
package app.metric;

import app.mdm.ErrorCollector;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import timing.TimingNamespace;

public class MinusExpression extends Expression<Long> {
    /**
     * Set by parse from array index 0. It is null when that element could not be built or failed
     * its own parse.
     */
    private Expression<Long> left;
    /**
     * Set from array index 1 under the same rules as left.
     */
    private Expression<Long> right;

    public MinusExpression(Object params) {
        super(params);
    }

    protected final Expression<Long> getLeft() {
        return this.left;
    }

    protected final Expression<Long> getRight() {
        return this.right;
    }

    @Override // app.metric.Expression
    public boolean parse(ErrorCollector parseError) throws JSONException {
        Expression expression;
        Expression expression2;
        // Arrays of length 1 or 3, and any value that is not an array, are rejected here with the
        // value in the message.
        if (!(getValue() instanceof JSONArray) || ((JSONArray) getValue()).length() != 2) {
            parseError.addError("Param is not a JSONArray or the size of it is not 2, " + getValue());
            return false;
        }
        EvalRegistry evalRegistry = EvalRegistry.INSTANCE;
        Object opt = ((JSONArray) getValue()).get(0);
        if (opt == null) {
            parseError.addError("evaluation is null, eval: " + ((Object) null));
            expression = null;
        } else if (opt instanceof String) {
            expression = new TimingPointExpression(opt);
        } else if (opt instanceof Number) {
            expression = new NumberExpression(opt);
        } else if (opt instanceof JSONObject) {
            JSONObject jSONObject = (JSONObject) opt;
            String optString = jSONObject.optString("method");
            Object opt2 = jSONObject.opt("args");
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
        // A left element that is unusable or fails its own parse is nulled here but not reported
        // yet. The right element is still parsed, so the collector can gather errors from both
        // sides before the missing-element message below.
        if (expression == null || !expression.parse(parseError)) {
            expression = null;
        }
        this.left = expression;
        Object opt3 = ((JSONArray) getValue()).get(1);
        if (opt3 == null) {
            parseError.addError("evaluation is null, eval: " + ((Object) null));
            expression2 = null;
        } else if (opt3 instanceof String) {
            expression2 = new TimingPointExpression(opt3);
        } else if (opt3 instanceof Number) {
            expression2 = new NumberExpression(opt3);
        } else if (opt3 instanceof JSONObject) {
            JSONObject jSONObject2 = (JSONObject) opt3;
            String optString2 = jSONObject2.optString("method");
            Object opt4 = jSONObject2.opt("args");
            if (opt4 == null) {
                parseError.addError("`args` is missing, eval: " + opt3);
                expression2 = null;
            } else {
                switch (optString2) {
                    case "duration":
                        expression2 = new DurationExpr(opt4);
                        break;
                    case "add":
                        expression2 = new AddExpr(opt4);
                        break;
                    case "max":
                        expression2 = new MaxExpression(opt4);
                        break;
                    case "exist":
                        expression2 = new ExistExpression(opt4);
                        break;
                    case "minus":
                        expression2 = new MinusExpression(opt4);
                        break;
                    case "ns_query":
                        expression2 = new NamespaceQueryExpression(opt4);
                        break;
                    case "compare":
                        expression2 = new CompareExpr(opt4);
                        break;
                    default:
                        parseError.addError("method `" + optString2 + "` is not support, eval: " + opt3);
                        expression2 = null;
                        break;
                }
            }
        } else {
            expression2 = null;
        }
        if (expression2 != null && !expression2.parse(parseError)) {
            expression2 = null;
        }
        this.right = expression2;
        // The left side is checked first, so when both sides are missing only the first-element
        // error is added.
        if (this.left == null) {
            parseError.addError("the first element is missing");
            return false;
        } else if (expression2 == null) {
            parseError.addError("the second element is missing");
            return false;
        } else {
            return true;
        }
    }

    @Override // app.metric.Expression
    public Long evaluate(TimingNamespace ns) {
        Expression<Long> expression = this.left;
        // Both sides are evaluated before any check, so each child runs even when the other one
        // yields null.
        Long evaluate = expression.evaluate(ns);
        Expression<Long> expression2 = this.right;
        Long evaluate2 = expression2.evaluate(ns);
        // Missing values are reported as a negative bit mask: 1 for the left, 2 for the right.
        int i = 0;
        if (evaluate == null) {
            i |= 1;
        }
        if (evaluate2 == null) {
            i |= 2;
        }
        if (i != 0) {
            // A missing left gives -1, a missing right -2, and both missing -3.
            return Long.valueOf(-i);
        }
        Long l = null;
        // For 500 and 200 the result is 300. For 100 and 300 the difference is -200, which is
        // replaced by -999. As a result, every negative return is a status code and never a real
        // difference.
        if (!(evaluate == null || evaluate2 == null) && (l = Long.valueOf(evaluate.longValue() - evaluate2.longValue())) != null && l.longValue() < 0) {
            return -999L;
        }
        return l;
    }
}
