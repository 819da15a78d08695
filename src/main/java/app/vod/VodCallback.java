/*
 * Receives a status change as an integer code for a given name.
 */
package app.vod;

public interface VodCallback {
    void onStatusChanged(String name,int status);
}
