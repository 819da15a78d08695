package panelstate;

/**
 * Something that reports a panel state and a value (preview.material.PreviewPanel). Implementations
 * that have neither answer through the defaults: no state and 0.
 */
public interface PanelStateProvider {
    PanelState getState();

    float getDefaultValue();

    final class PanelStateProviderDefaults {
        private PanelStateProviderDefaults() {
        }

        public static float getDefaultValue(PanelStateProvider provider) {
            return 0f;
        }

        public static PanelState getDefaultState(PanelStateProvider provider) {
            return null;
        }
    }
}
