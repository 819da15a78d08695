/*
 * Serializable holder for one integer that Gson maps from the JSON key network_optimization_type;
 * the class has no accessors for it and its companion has no members.
 */
package app.overlay;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NetworkOptimizationConfig implements Serializable {
   public static final NetworkOptimizationConfig.Companion Companion = new NetworkOptimizationConfig.Companion((DefaultConstructorMarker)null);
   @SerializedName("network_optimization_type")
   private int networkOptimizationType;

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
