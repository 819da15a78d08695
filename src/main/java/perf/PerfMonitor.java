package perf;

import dravivio.PullTimer;

/** Receives each pull request's timings once the pull completes (PullTimer reports itself here once). */
public interface PerfMonitor {
    void record(PullTimer timer);
}
