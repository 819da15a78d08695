package ui.context;

import android.content.Context;

import dialogcomponent.BaseComponent;

/**
 * Base for components built from an Android Context, handed straight to BaseComponent.
 */
public abstract class BaseContextComponent extends BaseComponent {
   public BaseContextComponent(Context context) {
      super(context);
   }
}
