/*
 * Adds a view to a dialog builder by wrapping it in ViewWrapperContext, then returns the same
 * builder so calls can be chained.
 */
package ui.context;

import android.view.View;

import dialog.DialogBuilder;

public final class ViewContextKt {
   public static final <VIEW extends View> DialogBuilder attachView(DialogBuilder $this$attachView, VIEW view) {
      $this$attachView.addComponent(new ViewWrapperContext(view));
      return $this$attachView;
   }
}
