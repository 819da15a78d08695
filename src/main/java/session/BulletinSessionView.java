package session;

/** The bulletin session row's view wrapper that a SessionHandler updates. */
public class BulletinSessionView {
}
