package task;

import android.app.Activity;
import android.content.Context;

import component.Component;

/**
 * An item created lazily, by name, through app.startup2.LazyTaskRegistry: the section's dispatcher
 * (app.trigger.ComponentDispatcher) registers it under its inflate name when it is added, and
 * creates it on the main thread once the section's items are loaded.
 */
public interface LazyComponent extends Component {
    /** The name that the item is registered and loaded under. */
    String getInflateName();

    String getId();

    String getSource();

    /** The theme that the item is created with; 0 for the application's own. */
    int getThemeResId();

    /** The activity that hosts the item; its newest live instance is handed to initialize. */
    Class<? extends Activity> getActivityClass();

    /** Creates the item; the activity is null when none of its class is alive. */
    void initialize(Context context, Activity activity);
}
