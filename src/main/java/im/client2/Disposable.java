/*
 * Handle with one dispose method; ImEventSink.getMessageStore returns one.
 */
package im.client2;

public interface Disposable {
    void dispose();
}
