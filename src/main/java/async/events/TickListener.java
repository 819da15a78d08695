/*
 * Callback for AsyncEventManager's periodic tick, given System.currentTimeMillis at tick time.
 */
package async.events;

public interface TickListener {
    void onTick(long currentTimeMs);
}
