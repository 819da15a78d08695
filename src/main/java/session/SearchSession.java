package session;

/** A search the IM search service keeps open for its caller; close frees what it holds. */
public interface SearchSession {
    void close();
}
