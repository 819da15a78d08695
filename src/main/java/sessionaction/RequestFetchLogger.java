package sessionaction;

/** What the message-request entrance row opens. */
public interface RequestFetchLogger extends SessionRowActions {
}
