package app.graphql.cache;

/**
 * The operation client's in-memory result cache, made lazily with the client; nothing reads from it
 * yet.
 */
public final class InMemoryCache {
}
