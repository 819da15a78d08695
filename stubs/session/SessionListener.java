// Stand-in for the b2c (customer-service) chat SDK's session listener: a message source that the
// session manager holds while registered, and refreshes or releases with its session.
package session;

public interface SessionListener {
    void refresh();

    void release();
}
