package ui.context;

import android.view.View;

import dialogbuilder.BuilderContext;

public final class ViewContextKt {
   /**
    * Wraps the view as a component and returns the same builder for chaining.
    */
   public static final <VIEW extends View> BuilderContext attachView(BuilderContext $this$attachView, VIEW view) {
      $this$attachView.addComponent(new ViewWrapperContext(view));
      return $this$attachView;
   }
}
