/*
 * Contract for changing the shown panel. switchPanel selects a PanelType together with a height,
 * and panelTypeFlow exposes the current type as a StateFlow for observers.
 */
package panel.state;

import kotlinx.coroutines.flow.StateFlow;

public interface PanelSwitcher {

    StateFlow<PanelType> panelTypeFlow();

    void switchPanel(PanelType panelType, int panelHeight);

    final class PanelSwitcherDefaults {

        // panelHeight falls back to -1 when bit 2 of the mask is set
        public static void switchPanel$default(PanelSwitcher panelSwitcher, PanelType panelType, int panelHeight, int mask, Object handler) {
            // A non-null handler marks a super call, which this static helper cannot serve, so it
            // throws.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: switchPanel");
            }
            panelSwitcher.switchPanel(panelType, (mask & 2) != 0 ? -1 : panelHeight);
        }
    }
}
