// Stand-in for the hybrid container SDK's page performance tracker: the page's launch time and
// the start and end of its init-data preparation.
package spark;

public class PerfTracker {
    private Long launchTime;
    private long initStart;
    private long initEnd;

    public Long getLaunchTime() {
        return launchTime;
    }

    public void setLaunchTime(Long launchTime) {
        this.launchTime = launchTime;
    }

    public void markInitStart(long time) {
        initStart = time;
    }

    public void markInitEnd(long time) {
        initEnd = time;
    }

    public long getInitStart() {
        return initStart;
    }

    public long getInitEnd() {
        return initEnd;
    }
}
