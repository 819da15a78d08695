package datasource;

/** A change of the session state, handed to a state callback. */
public class SessionStateEvent {
}
