package sheetpage;

import com.bytedance.tux.navigation.TuxNavBar;

import navigation.NavActionsProvider;

/** A fragment shown as a sheet's content, with the nav bar (title, actions) the sheet shows. */
public interface SheetPage extends NavActionsProvider {
    TuxNavBar.Config getNavBarConfig();

    @Override
    default TuxNavBar.NavActions navActions() {
        TuxNavBar.Config config = getNavBarConfig();
        TuxNavBar.NavActions actions = new TuxNavBar.NavActions().withTitle(config.getTitle());
        config.getStartActions().forEach(actions::withStartAction);
        config.getEndActions().forEach(actions::withEndAction);
        return actions;
    }
}
