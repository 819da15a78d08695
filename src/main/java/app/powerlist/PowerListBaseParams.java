/*
 * Base for typed power-list parameters. It carries a scene name that defaults to
 * "power-default-list" and rejects null.
 */
package app.powerlist;

import kotlin.jvm.internal.Intrinsics;

import app.perf.event.Params;

public abstract class PowerListBaseParams implements Params {
   private String scene = "power-default-list";

   public final void setScene(String scene) {
      Intrinsics.checkNotNullParameter(scene, "<set-?>");
      this.scene = scene;
   }
}
