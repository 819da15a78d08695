// Stand-in for the WebView SDK's extension registry: an extension a host registers by its entry type.
package extension;

public final class ExtensionRegistry {
    private ExtensionRegistry() {
    }

    /** An extension the registry can create for a host. */
    public interface Entry {
    }
}
