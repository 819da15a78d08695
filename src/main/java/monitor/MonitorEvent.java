package monitor;

/** An event the SDUI view's lifecycle hands on; dispatch() delivers it to its receivers. */
public interface MonitorEvent {
    void dispatch();
}
