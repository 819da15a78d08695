package session;

/** The view object of one session row that a SessionHandler is given. */
public class SessionVO {
}
