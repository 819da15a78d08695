package app.provider;

/** The context provider ProviderHolder keeps (the first one set wins). */
public interface ContextProvider {
}
