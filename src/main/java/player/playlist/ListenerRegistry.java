/*
 * Adds and removes PlayerListener instances that receive player change callbacks.
 */
package player.playlist;

public interface ListenerRegistry {
   void addListener(PlayerListener listener);

   void removeListener(PlayerListener listener);
}
