/*
 * Names the timing point closest to a given timestamp inside a chosen namespace. parse reads a
 * JSON object with an optional `ns` name, an `at` expression built through the shared method-name
 * dispatch, and an optional `recursive` flag. evaluate resolves the namespace from the
 * TimingNamespace it receives, evaluates `at`, and asks that namespace for its closest point.
 * Failures come back as short status strings instead of null.
 */
package app.metric;

import app.mdm.ErrorCollector;
import com.ss.android.ugc.aweme.utils.StringUtils;
import java.util.Objects;
import org.json.JSONException;
import org.json.JSONObject;
import timing.TimingNamespace;
import timing.TimingPoint;

public final class NamespaceQueryExpression extends Expression<String> {
    /**
     * Expression that gives the timestamp to search around. It is null until a successful parse.
     */
    private Expression<Long> at;
    private boolean recursive;
    /**
     * An empty name means the root of the namespace passed to evaluate.
     */
    private String namespaceName = "";

    public NamespaceQueryExpression(Object params) {
        super(params);
    }

    @Override // app.metric.Expression
    public String evaluate(TimingNamespace ns) {
        // A non-empty name is looked up through getNamespace with false as its second argument.
        // When the result equals the unknown-namespace marker, the answer is "NNE".
        TimingNamespace root = StringUtils.isEmpty(this.namespaceName) ? ns.getRoot() : ns.getNamespace(this.namespaceName, false);
        TimingNamespace.Companion companion = TimingNamespace.companion;
        if (Objects.equals(root, companion.getUnknownNamespace())) {
            return "NNE";
        }
        Expression<Long> expression = this.at;
        // The status strings come in this order: "NNE" for an unknown namespace, "QNE" when `at`
        // was never parsed, "-1" when `at` yields null, and "NPNE" when no point is found.
        // Otherwise the point's qualified name is returned.
        if (expression != null) {
            Long evaluate = expression.evaluate(ns);
            if (evaluate != null) {
                // The timestamp is evaluated in the namespace passed to evaluate, not in the
                // resolved one, and recursive is forwarded as parsed.
                TimingPoint findClosestPoint = root.findClosestPoint(evaluate.longValue(), this.recursive);
                if (findClosestPoint != null) {
                    return findClosestPoint.getQualifiedName();
                }
                return "NPNE";
            }
            return "-1";
        }
        return "QNE";
    }

    @Override // app.metric.Expression
    public boolean parse(ErrorCollector parseError) throws JSONException {
        Expression expression;
        if (!(getValue() instanceof JSONObject)) {
            // A value that is not a JSON object fails without recording an error.
            return false;
        }
        String optString = ((JSONObject) getValue()).optString("ns", "");
        this.namespaceName = optString;
        EvalRegistry evalRegistry = EvalRegistry.INSTANCE;
        Object opt = ((JSONObject) getValue()).opt("at");
        if (opt == null) {
            parseError.addError("evaluation is null, eval: " + opt);
            expression = null;
        } else if (opt instanceof String) {
            expression = new TimingPointExpression(opt);
        } else if (opt instanceof Number) {
            expression = new NumberExpression(opt);
        } else if (opt instanceof JSONObject) {
            JSONObject jSONObject = (JSONObject) opt;
            String optString2 = jSONObject.optString("method");
            Object opt2 = jSONObject.opt("args");
            if (opt2 == null) {
                parseError.addError("`args` is missing, eval: " + opt);
                expression = null;
            } else {
                switch (optString2) {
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
                        parseError.addError("method `" + optString2 + "` is not support, eval: " + opt);
                        expression = null;
                        break;
                }
            }
        } else {
            expression = null;
        }
        if (expression != null && !expression.parse(parseError)) {
            expression = null;
        }
        this.at = expression;
        // recursive, like namespaceName, is stored before the `at` check, so it stays set even
        // when parse fails. It defaults to false.
        this.recursive = ((JSONObject) getValue()).optBoolean("recursive", false);
        // An `at` that is absent, of an unsupported type, or fails its own parse ends here as a
        // missing-field error.
        if (expression == null) {
            parseError.addError("`at` field is missing in metric, " + getValue());
            return false;
        }
        return true;
    }
}
