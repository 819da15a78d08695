package ui.context;

import android.content.Context;

import ui.dialogbuilder.DialogActionGroup;

/**
 * Base for components built from an Android Context, handed straight to DialogActionGroup.
 */
public abstract class BaseContextComponent extends DialogActionGroup {
   public BaseContextComponent(Context context) {
      super(context);
   }
}
