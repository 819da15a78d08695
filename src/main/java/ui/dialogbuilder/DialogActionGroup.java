package ui.dialogbuilder;

import android.content.Context;
import android.view.View;

import dialog.AppDialog;

/**
 * A part of a design-kit dialog below its message (an action group): it is attached to the dialog,
 * then makes its view; getAdapter() is the dialog it sits in.
 */
public abstract class DialogActionGroup {
    private final Context context;
    private final ActionItemStyle themeConfig;
    private AppDialog adapter;

    public DialogActionGroup(Context context) {
        this.context = context;
        this.themeConfig = ActionItemStyle.Companion.getDefault();
    }

    public final Context getContext() {
        return context;
    }

    public void attach(AppDialog dialog) {
        this.adapter = dialog;
    }

    /** The dialog this part is attached to (null before attach). */
    public final AppDialog getAdapter() {
        return adapter;
    }

    public final ActionItemStyle getThemeConfig() {
        return themeConfig;
    }

    public abstract View createView();
}
