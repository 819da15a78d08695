// Stand-in for the hybrid container SDK's page performance tracker: the page's launch time and
// the start and end of its init-data preparation and of its JS bridge preparation.
package spark;

public class PerfTracker {
    private Long launchTime;
    private long initStart;
    private long initEnd;
    private long jsbPrepareStart;
    private long jsbPrepareEnd;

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

    public void recordJsbPrepareStart(long time) {
        jsbPrepareStart = time;
    }

    public void recordJsbPrepareEnd(long time) {
        jsbPrepareEnd = time;
    }
}
