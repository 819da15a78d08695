package routing;

/**
 * The router's schemes: the app's own scheme and the other schemes it also answers (predefined);
 * a link whose scheme is one of them is routed in the app.
 */
public final class SchemeConfig {
    private final String scheme;
    private final String[] predefinedSchemes;

    public SchemeConfig(String scheme, String... predefinedSchemes) {
        this.scheme = scheme;
        this.predefinedSchemes = predefinedSchemes;
    }

    public String getScheme() {
        return scheme;
    }

    public String[] getPredefinedSchemes() {
        return predefinedSchemes;
    }
}
