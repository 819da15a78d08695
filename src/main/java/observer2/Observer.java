/*
 * Callback notified with the Configurable that was updated.
 */
package observer2;

public interface Observer {

    void onUpdate(Configurable<?> configurable);

}
