/*
 * Exposes a host's bar configuration and title bar configuration through getters.
 */
package actionbar.config;

import barmodel.BarConfig;
import barmodel.TitleBarConfig;

public interface ActionBarHost {
    BarConfig getBarConfig();

    TitleBarConfig getTitleBarConfig();
}
