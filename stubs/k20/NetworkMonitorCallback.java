// Stand-in for the network-monitor SDK's callback type (the app hands it its monitor callback;
// the stand-in calls nothing on it).
package k20;

public interface NetworkMonitorCallback {
}
