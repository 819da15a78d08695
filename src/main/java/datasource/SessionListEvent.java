package datasource;

/** An event of the session list, handed to a list callback. */
public class SessionListEvent {
}
