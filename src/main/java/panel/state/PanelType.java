/*
 * Type family for panel kinds. DefaultPanel and OtherPanel are singletons reached through
 * INSTANCE, and SubPanelType lets further kinds join the family.
 */
package panel.state;

import app.subscribe.AssemFragmentState;

public interface PanelType extends AssemFragmentState {

    public interface SubPanelType extends PanelType {
    }

    public final class DefaultPanel implements PanelType {

        public static final PanelType.DefaultPanel INSTANCE = new PanelType.DefaultPanel();

        private DefaultPanel() {
        }
    }

    public final class OtherPanel implements PanelType {

        public static final PanelType.OtherPanel INSTANCE = new PanelType.OtherPanel();

        private OtherPanel() {
        }
    }
}
