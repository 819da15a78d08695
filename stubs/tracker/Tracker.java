// Stand-in for the network library's (TTNet) request tracker that its init config carries
// (app.init3.InitConfigBuilder.getTracker): build() gives the tracker a network client is handed,
// a new one on each call (InitConfig.TrackerProvider).
package tracker;

public final class Tracker {
    public Tracker build() {
        return new Tracker();
    }
}
