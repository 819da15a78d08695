/*
 * A two-argument callback for the view-model subscription in ShareIconCell: it shows or hides that
 * cell's status badge, and does nothing until the badge exists.
 */
package app.im.cell;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import kotlin.jvm.internal.Lambda;

import app.im.status.MessageStatusBadge;

final class ShareIconVisibilityCallback extends Lambda implements Function2 {
   public static final ShareIconVisibilityCallback INSTANCE = new ShareIconVisibilityCallback();

   @Override
   public Object invoke(Object cell, Object visible) {
      apply((ShareIconCell)cell, (Boolean)visible);
      return Unit.INSTANCE;
   }

   public final void apply(ShareIconCell $this$selectSubscribe, boolean it) {
      MessageStatusBadge controller = ShareIconCell.access$getShareController($this$selectSubscribe);
      if (controller != null) {
         controller.setVisible(it);
      }
   }

   ShareIconVisibilityCallback() {
      super(2);
   }
}
