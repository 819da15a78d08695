// Stand-in for the creative tools SDK's panel provider: the panel the host configured; no tools panel is
// set up in this app, so there is none (null).
package panel;

public final class PanelProvider {
    private PanelProvider() {
    }

    public static Panel get() {
        return null;
    }
}
