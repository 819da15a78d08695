package contacts;

/**
 * The source of contacts that a contact picker selects from (the group selector's view model is
 * one); the picker reads it through its own calls, the code names no member of it.
 */
public interface ContactSelector<T> {
}
