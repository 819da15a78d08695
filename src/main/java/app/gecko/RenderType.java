package app.gecko;

/**
 * Represents the type of renderer used for a resource.
 */
public enum RenderType {
    LYNX,
    WEB
}
