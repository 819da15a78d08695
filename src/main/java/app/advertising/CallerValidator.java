package app.advertising;

/** Checks callers of the advertising id service; the default validator adds no checks. */
public interface CallerValidator {
}
