/*
 * Dialog component that reuses an existing view. Its context comes from that view, and createView
 * returns that same view on every call.
 */
package ui.context;

import android.view.View;

public final class ViewWrapperContext extends BaseContextComponent {
   private final View view;

   @Override
   public View createView() {
      return this.view;
   }

   public ViewWrapperContext(View view) {
      super(view.getContext());
      this.view = view;
   }
}
