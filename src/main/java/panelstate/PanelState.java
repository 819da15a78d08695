package panelstate;

/**
 * The state that a preview panel reports (PanelStateProvider.getState). No caller reads a member of
 * it yet.
 */
public class PanelState {
}
