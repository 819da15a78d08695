package app.core;

/** The feature type CoreComponent carries; it has no members. */
public interface CoreFeature {
}
