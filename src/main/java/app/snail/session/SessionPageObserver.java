package app.snail.session;

import app.im.session2.SessionPage;

/**
 * Told when a session page attaches or detaches.
 */
public interface SessionPageObserver {
    /**
     * 页面 attach
     */
    public void onPageAttached(SessionPage sessionPage);

    /**
     * 页面 detach
     * @param sessionPage 会话页面
     */
    public void onPageDetached(SessionPage sessionPage);
}
