/*
 * Abstract base giving both action groups a common DialogActionGroup parent built from a Context.
 */
package ui.actiongroup;

import android.content.Context;

import ui.dialogbuilder.DialogActionGroup;

public abstract class BaseActionGroup extends DialogActionGroup {
    public BaseActionGroup(Context context) {
        super(context);
    }
}
