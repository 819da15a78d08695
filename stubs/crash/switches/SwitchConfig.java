// Stand-in for the crash SDK's switches (crash.switches.SwitchConfig): all switches on or all off.
package crash.switches;

public class SwitchConfig {
    private final boolean allOn;

    public SwitchConfig(boolean allOn) {
        this.allOn = allOn;
    }
}
