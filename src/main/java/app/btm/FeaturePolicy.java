package app.btm;

/**
 * The policy FeatureFlags hands out; it holds no rules yet.
 */
public final class FeaturePolicy {
}
