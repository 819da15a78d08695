/*
 * Parses and evaluates a two-operand sum over timing values. parse reads a JSON array of exactly
 * two items, turns each into a child expression (a timing point name, a literal number, or an
 * object naming a method with its args) and parses that child recursively, reporting every problem
 * to the shared ErrorCollector. evaluate works only after parse returned true: it evaluates both
 * children against the namespace and returns their sum, or a small negative code when an operand
 * is missing or the sum is negative.
 */
package app.metric;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timing.TimingNamespace;

import app.mdm.ErrorCollector;

import kotlin.jvm.internal.Intrinsics;

public final class AddExpr extends Expression<Long> {
    private Expression<Long> left;
    private Expression<Long> right;

    public AddExpr(Object value) {
        super(value);
    }

    /**
     * Returns true only when both operands were built and parsed; on false, the fields may still
     * hold whichever side did succeed.
     */
    @Override
    public boolean parse(ErrorCollector parseError) throws JSONException {
        Intrinsics.checkNotNullParameter(parseError, "parseError");
        // Anything other than a two-item array, such as a bare number or a three-item array, skips
        // straight to the error at the end and returns false.
        if (getValue() instanceof JSONArray && ((JSONArray) getValue()).length() == 2) {
            EvalRegistry registry = EvalRegistry.INSTANCE;
            Object first = ((JSONArray) getValue()).get(0);
            Expression leftExpr;
            // Labelled blocks drive the outcome: break createdLeft keeps the new child and falls
            // through to its own parse, while break resolvedLeft leaves leftExpr null and skips
            // that parse.
            resolvedLeft:
            {
                if (first == null) {
                    parseError.addError("evaluation is null, eval: " + first);
                    leftExpr = null;
                } else {
                    createdLeft:
                    {
                        // A string is read as a timing point reference and a number as a literal;
                        // any other type that is not a JSONObject gets no message here and is
                        // reported below as a missing first element.
                        if (first instanceof String) {
                            leftExpr = new TimingPointExpression(first);
                        } else if (first instanceof Number) {
                            leftExpr = new NumberExpression(first);
                        } else {
                            if (first instanceof JSONObject) {
                                JSONObject object = (JSONObject) first;
                                // optString yields an empty string when method is absent, so a
                                // missing method reaches the default case and is reported as
                                // unsupported.
                                String method = object.optString("method");
                                Object args = object.opt("args");
                                // args are checked before method, so an object lacking both is
                                // reported only for args.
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
                                        case "compare":
                                            leftExpr = new CompareExpr(args);
                                            break createdLeft;
                                        default:
                                            break;
                                    }
                                }

                                // Reached only when no case matched; every known method leaves the
                                // block with break createdLeft.
                                parseError.addError("method `" + method + "` is not support, eval: " + first);
                            }

                            leftExpr = null;
                        }
                    }

                    // A child that fails its own parse has already added its errors; dropping it
                    // here makes the missing-element check below fail as well.
                    if (leftExpr != null && !leftExpr.parse(parseError)) {
                        leftExpr = null;
                    }
                }
            }

            this.left = leftExpr;
            // The second element goes through the same steps even when the first failed, so one
            // parse reports problems in both operands.
            Object second = ((JSONArray) getValue()).get(1);
            Expression rightExpr;
            resolvedRight:
            {
                if (second == null) {
                    parseError.addError("evaluation is null, eval: " + second);
                    rightExpr = null;
                } else {
                    createdRight:
                    {
                        if (second instanceof String) {
                            rightExpr = new TimingPointExpression(second);
                        } else if (second instanceof Number) {
                            rightExpr = new NumberExpression(second);
                        } else {
                            if (second instanceof JSONObject) {
                                JSONObject object = (JSONObject) second;
                                String method = object.optString("method");
                                Object args = object.opt("args");
                                if (args == null) {
                                    parseError.addError("`args` is missing, eval: " + second);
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
                                        case "compare":
                                            rightExpr = new CompareExpr(args);
                                            break createdRight;
                                        default:
                                            break;
                                    }
                                }

                                parseError.addError("method `" + method + "` is not support, eval: " + second);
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
            // Only the first missing operand is reported at this level; the left check runs first.
            if (this.left == null) {
                parseError.addError("the first element is missing, " + this.getValue());
                return false;
            }
            if (rightExpr == null) {
                parseError.addError("the second element is missing, " + this.getValue());
                return false;
            }
            return true;
        }

        parseError.addError("Param is not a JSONArray or the size of it is not 2, " + this.getValue());
        return false;
    }

    /**
     * Requires a successful parse: both children are asserted non-null and the checks throw
     * otherwise.
     */
    @Override
    public Long evaluate(TimingNamespace ns) {
        Intrinsics.checkNotNullParameter(ns, "ns");
        Expression<Long> left = this.left;
        Intrinsics.checkNotNull(left);
        Long leftValue = left.evaluate(ns);
        Expression<Long> right = this.right;
        Intrinsics.checkNotNull(right);
        Long rightValue = right.evaluate(ns);
        // Bit 1: left operand missing, bit 2: right operand missing
        int missing;
        // Missing operands map to -1 (left), -2 (right) or -3 (both, 1 | 2), so callers can tell
        // which side lacked data.
        if (leftValue == null) {
            missing = 1;
        } else {
            missing = 0;
        }

        if (rightValue == null) {
            missing |= 2;
        }

        if (missing != 0) {
            // Negating the mask keeps these codes apart from real sums, which are never negative
            // past the check below.
            return -(long) missing;
        }

        Intrinsics.checkNotNull(leftValue);
        long leftLong = leftValue;
        Intrinsics.checkNotNull(rightValue);
        long sum = leftLong + rightValue;
        // Any negative sum, including a long overflow that wraps below zero, becomes -4; for
        // example 5 + 7 returns 12, while Long.MAX_VALUE + 1 returns -4.
        return sum < 0L ? -4L : sum;
    }
}
