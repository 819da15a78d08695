/*
 * Base for power-list parameters built on BaseParams, with a non-null scene name that defaults to
 * "power-default-list".
 */
package app.powerlist;

import kotlin.jvm.internal.Intrinsics;

import app.perf.event.BaseParams;

public abstract class PowerListParams extends BaseParams {
   private String scene = "power-default-list";

   public final void setScene(String scene) {
      Intrinsics.checkNotNullParameter(scene, "<set-?>");
      this.scene = scene;
   }
}
