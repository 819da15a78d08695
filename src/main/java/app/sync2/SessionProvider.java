/*
 * Looks up a sync session by a boxed Long id.
 */
package app.sync2;

public interface SessionProvider {
   SyncSession getSession(Long id);
}
