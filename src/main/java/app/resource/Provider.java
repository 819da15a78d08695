package app.resource;

/** The resource provider ProviderHolder hands out; the default one is built from a seed. */
public interface Provider {
}
