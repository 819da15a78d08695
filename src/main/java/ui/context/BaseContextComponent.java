package ui.context;

import android.content.Context;

import ui.dialogbuilder.AuthStatus;

/**
 * Base for components built from an Android Context, handed straight to AuthStatus.
 */
public abstract class BaseContextComponent extends AuthStatus {
   public BaseContextComponent(Context context) {
      super(context);
   }
}
