/*
 * Callback that receives a single String id.
 */
package app.messaging2;

public interface IdCallback {
    void onIdReceived(String id);
}
