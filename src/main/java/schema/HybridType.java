package schema;

/** The kind of hybrid page a schema opens, read from its host (dorveza.route.UriTypeResolver). */
public enum HybridType {
    UNKNOWN,
    WEB,
    LYNX,
    SDUI
}
