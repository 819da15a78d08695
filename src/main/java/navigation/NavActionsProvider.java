package navigation;

import com.bytedance.tux.navigation.TuxNavBar;

/**
 * A sheet's content fragment that brings its own navigation-bar actions; TuxSheet shows them above
 * the content.
 */
public interface NavActionsProvider {
    TuxNavBar.NavActions navActions();
}
