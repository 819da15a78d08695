/*
 * Parses and evaluates a comparison between two numeric timing expressions, giving its answer as a
 * string. parse expects a three-item JSON array of left, op and right: the operands are built and
 * recursively parsed the same way as the other numeric expressions, while op must be one of five
 * comparison symbols. evaluate tolerates unparsed operands, returns "-1", "-2" or "-3" when an
 * operand has no value, and otherwise "true" or "false" from the chosen comparison.
 */
package app.metric;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timing.TimingNamespace;

import app.mdm.ErrorCollector;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class CompareExpr extends Expression<String> {
    /**
     * The accepted operator spellings; parse rejects any op not in this set, so after a successful
     * parse compare only sees these values.
     */
    private final Set<String> ops;
    private Expression<Long> left;
    /**
     * Read from the middle array item; it stays null only if parse has not run, which evaluate
     * treats as an empty operator.
     */
    private String op;
    private Expression<Long> right;

    public CompareExpr(Object value) {
        super(value);
        this.ops = SetsKt.setOf(new String[]{">", "<", "==", "<=", ">="});
    }

    // Returns "ONS" for an operator it does not know
    private final String compare(long left, long right, String op) {
        // Switches on String.hashCode, then confirms with equals; for example "<=" hashes to
        // 60*31+61 = 1921 and "<" to 60. A hash match with a different string breaks out to the
        // fallback.
        switch (op.hashCode()) {
            case 60:
                if (op.equals("<")) {
                    return String.valueOf(left < right);
                }
                break;
            case 62:
                if (op.equals(">")) {
                    return String.valueOf(left > right);
                }
                break;
            case 1921:
                if (op.equals("<=")) {
                    return String.valueOf(left <= right);
                }
                break;
            case 1952:
                if (op.equals("==")) {
                    return String.valueOf(left == right);
                }
                break;
            case 1983:
                if (op.equals(">=")) {
                    return String.valueOf(left >= right);
                }
                break;
            default:
                break;
        }
        return "ONS";
    }

    /**
     * Unlike the arithmetic sum, a null child here counts as a missing value instead of throwing,
     * so this can run even when parse failed.
     */
    @Override
    public String evaluate(TimingNamespace ns) {
        Intrinsics.checkNotNullParameter(ns, "ns");
        Expression<Long> left = this.left;
        Long rightValue = null;
        Long leftValue;
        if (left != null) {
            leftValue = left.evaluate(ns);
        } else {
            leftValue = null;
        }

        Expression<Long> right = this.right;
        if (right != null) {
            rightValue = right.evaluate(ns);
        }

        // Bit 1: left operand missing, bit 2: right operand missing
        int missing;
        if (leftValue == null) {
            missing = 1;
        } else {
            missing = 0;
        }

        if (rightValue == null) {
            missing |= 2;
        }

        // The mask is returned as text, "-1" for the left, "-2" for the right and "-3" for both,
        // keeping the result a String like the comparison outcomes.
        if (missing != 0) {
            return "-" + missing;
        }

        Intrinsics.checkNotNull(leftValue);
        long leftLong = leftValue;
        Intrinsics.checkNotNull(rightValue);
        long rightLong = rightValue;
        String currentOp = this.op;
        // A null op becomes an empty string, which matches no case and yields the fallback.
        // Example: left 250, op ">", right 100 returns "true".
        return this.compare(leftLong, rightLong, currentOp == null ? "" : currentOp);
    }

    /**
     * Returns true only when both operands were built and parsed and op is one of the accepted
     * symbols; the fields are filled in even when it returns false.
     */
    @Override
    public boolean parse(ErrorCollector parseError) throws JSONException {
        Intrinsics.checkNotNullParameter(parseError, "parseError");
        // Anything but a three-item array skips to the final error and returns false.
        if (getValue() instanceof JSONArray && ((JSONArray) getValue()).length() == 3) {
            EvalRegistry registry = EvalRegistry.INSTANCE;
            Object first = ((JSONArray) getValue()).get(0);
            Expression leftExpr;
            // break createdLeft keeps the built child and runs its parse; break resolvedLeft
            // leaves it null and skips the parse.
            resolvedLeft:
            {
                if (first == null) {
                    parseError.addError("evaluation is null, eval: " + first);
                    leftExpr = null;
                } else {
                    createdLeft:
                    {
                        // A string becomes a timing point reference and a number a literal; other
                        // non-object types fall through with no message and surface later as a
                        // missing left.
                        if (first instanceof String) {
                            leftExpr = new TimingPointExpression(first);
                        } else if (first instanceof Number) {
                            leftExpr = new NumberExpression(first);
                        } else {
                            if (first instanceof JSONObject) {
                                JSONObject object = (JSONObject) first;
                                // optString gives an empty string when method is absent, which
                                // hits the default case and is reported as unsupported.
                                String method = object.optString("method");
                                Object args = object.opt("args");
                                if (args == null) {
                                    parseError.addError("`args` is missing, eval: " + first);
                                    leftExpr = null;
                                    break resolvedLeft;
                                }

                                if (method != null) {
                                    switch (method) {
                                        case "duration":
                                            leftExpr = new DurationExpr(args);
                                            break createdLeft;
                                        case "add":
                                            leftExpr = new AddExpr(args);
                                            break createdLeft;
                                        case "max":
                                            leftExpr = new MaxExpression(args);
                                            break createdLeft;
                                        case "exist":
                                            leftExpr = new ExistExpression(args);
                                            break createdLeft;
                                        case "minus":
                                            leftExpr = new MinusExpression(args);
                                            break createdLeft;
                                        case "ns_query":
                                            leftExpr = new NamespaceQueryExpression(args);
                                            break createdLeft;
                                        // compare is refused as an operand because it produces a
                                        // string, not the number this comparison needs.
                                        case "compare":
                                            parseError.addError("method `" + method + "` does not yield a number, eval: " + first);
                                            leftExpr = null;
                                            break resolvedLeft;
                                        default:
                                            break;
                                    }
                                }

                                parseError.addError("method `" + method + "` is not support, eval: " + first);
                            }

                            leftExpr = null;
                        }
                    }

                    // A child whose own parse fails has already logged its errors; nulling it
                    // makes the left check below report it too.
                    if (leftExpr != null && !leftExpr.parse(parseError)) {
                        leftExpr = null;
                    }
                }
            }

            this.left = leftExpr;
            // Read before the right operand but checked only after it, so the right side is parsed
            // and its errors reported even when op is bad.
            this.op = ((JSONArray) this.getValue()).optString(1, "");
            Object third = ((JSONArray) getValue()).get(2);
            Expression rightExpr;
            resolvedRight:
            {
                if (third == null) {
                    parseError.addError("evaluation is null, eval: " + third);
                    rightExpr = null;
                } else {
                    createdRight:
                    {
                        if (third instanceof String) {
                            rightExpr = new TimingPointExpression(third);
                        } else if (third instanceof Number) {
                            rightExpr = new NumberExpression(third);
                        } else {
                            if (third instanceof JSONObject) {
                                JSONObject object = (JSONObject) third;
                                String method = object.optString("method");
                                Object args = object.opt("args");
                                if (args == null) {
                                    parseError.addError("`args` is missing, eval: " + third);
                                    rightExpr = null;
                                    break resolvedRight;
                                }

                                if (method != null) {
                                    switch (method) {
                                        case "duration":
                                            rightExpr = new DurationExpr(args);
                                            break createdRight;
                                        case "add":
                                            rightExpr = new AddExpr(args);
                                            break createdRight;
                                        case "max":
                                            rightExpr = new MaxExpression(args);
                                            break createdRight;
                                        case "exist":
                                            rightExpr = new ExistExpression(args);
                                            break createdRight;
                                        case "minus":
                                            rightExpr = new MinusExpression(args);
                                            break createdRight;
                                        case "ns_query":
                                            rightExpr = new NamespaceQueryExpression(args);
                                            break createdRight;
                                        // Same rule as for the left operand: a nested comparison
                                        // cannot serve as a number.
                                        case "compare":
                                            parseError.addError("method `" + method + "` does not yield a number, eval: " + third);
                                            rightExpr = null;
                                            break resolvedRight;
                                        default:
                                            break;
                                    }
                                }

                                parseError.addError("method `" + method + "` is not support, eval: " + third);
                            }

                            rightExpr = null;
                        }
                    }

                    if (rightExpr != null && !rightExpr.parse(parseError)) {
                        rightExpr = null;
                    }
                }
            }

            this.right = rightExpr;
            String currentOp = this.op;
            // Checks run in a fixed order, op blank, op unknown, left, right, and only the first
            // failure found at this level is added.
            if (currentOp == null || StringsKt.isBlank(currentOp)) {
                parseError.addError("`op` is missing or invalid, " + this.getValue());
                return false;
            }

            // For example op "!=" is non-blank but not in the set, so it is reported as
            // unsupported.
            if (!this.ops.contains(String.valueOf(this.op))) {
                parseError.addError("`" + this.op + "` is not supported, " + this.getValue());
                return false;
            }

            if (this.left == null) {
                parseError.addError("`left` is missing or invalid, " + this.getValue());
                return false;
            }

            if (this.right == null) {
                parseError.addError("`right` is missing or invalid, " + this.getValue());
                return false;
            }

            return true;
        }

        parseError.addError("Param is not a JSONArray or the size of it is not 2, " + this.getValue());
        return false;
    }
}
