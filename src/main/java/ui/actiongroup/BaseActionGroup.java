package ui.actiongroup;

import android.content.Context;

import ui.dialogbuilder.AuthStatus;

/**
 * Common supertype for the text and button action groups.
 */
public abstract class BaseActionGroup extends AuthStatus {
    public BaseActionGroup(Context context) {
        super(context);
    }
}
