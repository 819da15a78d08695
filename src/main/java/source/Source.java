package source;

/** A source of values of type T (a data model is a source of key/value pairs); no member of it is called. */
public interface Source<T> {
}
