// Stand-in for the creative tools SDK's panel configuration (the tools' editing panel a host may set up):
// a type only; no panel is configured here (see PanelProvider).
package panel;

public final class Panel {
    private Panel() {
    }
}
