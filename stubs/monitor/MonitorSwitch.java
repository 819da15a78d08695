// Stand-in for the hybrid monitor SDK's switch; with no remote settings it stays on.
package monitor;

public final class MonitorSwitch {
    public static final MonitorSwitch INSTANCE = new MonitorSwitch();

    private MonitorSwitch() {
    }

    public boolean isEnabled() {
        return true;
    }
}
