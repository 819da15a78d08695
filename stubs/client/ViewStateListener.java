// Stand-in for the SDUI renderer's view state listener: told when the view's page loads.
package client;

public interface ViewStateListener {
    void onLoadSuccess();
}
