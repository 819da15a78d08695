/*
 * Dialog that shows an animated dual-ball loading view. Its show and dismiss do nothing once the
 * owner activity is gone or finishing.
 */
package snail.cache.clear;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.bytedance.tux.status.loading.TuxDualBallView;

import res.ids.LayoutIds;
import res.ids.StyleIds;
import res.ids.ViewIds;

public final class LoadingDialog extends Dialog {
   private TuxDualBallView dualBallView;

   public LoadingDialog(Activity context) {
      super(context, StyleIds.loading_dialog);
      // The owner activity is what show and dismiss check before touching the window.
      this.setOwnerActivity(context);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.bindViews();
   }

   private final void bindViews() {
      this.setContentView(LayoutIds.loading_dialog);
      View view = this.findViewById(ViewIds.dual_ball_view);
      // The view is found in onCreate, which Dialog runs during the first super.show call, so show
      // only touches it after that call.
      this.dualBallView = (TuxDualBallView)view;
   }

   @Override
   public void show() {
      if (!this.isShowing()) {
         Activity ownerActivity = this.getOwnerActivity();
         if (ownerActivity != null && !ownerActivity.isFinishing()) {
            super.show();
            this.dualBallView.setVisibility(0);
            this.dualBallView.startLoading();
         }
      }
   }

   @Override
   public void dismiss() {
      Activity ownerActivity = this.getOwnerActivity();
      if (ownerActivity == null || ownerActivity.isFinishing()) {
         return;
      }

      // Exceptions from the base dismiss are ignored, and the loading view is hidden afterwards
      // either way.
      try {
         super.dismiss();
      } catch (Exception e) {
      }

      this.dualBallView.setVisibility(8);
   }
}
