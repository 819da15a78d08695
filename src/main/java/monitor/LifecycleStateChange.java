package monitor;

/** A state change the SDUI view's lifecycle hands on; dispatch() delivers it to its receivers. */
public interface LifecycleStateChange {
    void dispatch();
}
