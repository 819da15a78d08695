/*
 * Contract for refreshing a session row, either from a wrapper view or from a plain session value.
 */
package app.session.handler;

import session.BulletinSessionView;
import session.SessionVO;

public interface SessionHandler {

    void updateWrapper(BulletinSessionView bulletinSessionView);

    void updateSessionVO(SessionVO sessionVO);
}
