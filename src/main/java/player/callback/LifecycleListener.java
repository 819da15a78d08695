/*
 * Callback pair notified with the PlayerListener that is bound or unbound.
 */
package player.callback;

public abstract interface LifecycleListener
{
  public abstract void onBound(PlayerListener paramPlayerListener);
  
  public abstract void onUnbound(PlayerListener paramPlayerListener);
}
