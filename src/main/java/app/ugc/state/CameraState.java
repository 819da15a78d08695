/*
 * Immutable state with two flags, camera initialised and shooting. It offers value equality, a
 * plain copy, and copy$default, which keeps the current value of each field whose mask bit is set.
 */
package app.ugc.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.subscribe.AssemFragmentState;

public final class CameraState implements AssemFragmentState {
   private final boolean cameraInitialized;
   private final boolean isShooting;

   public boolean getCameraInitialized() {
      return this.cameraInitialized;
   }

   public boolean getIsShooting() {
      return this.isShooting;
   }

   public CameraState(boolean cameraInitialized, boolean isShooting) {
      this.cameraInitialized = cameraInitialized;
      this.isShooting = isShooting;
   }

   // Default-arguments constructor: each set bit in mask selects the default value.
   public CameraState(boolean cameraInitialized, boolean isShooting, int mask, DefaultConstructorMarker marker) {
      // Bit 1 forces cameraInitialized to false and bit 2 forces isShooting to false.
      this((mask & 1) != 0 ? false : cameraInitialized, (mask & 2) != 0 ? false : isShooting);
   }

   public CameraState() {
      // Mask 3 defaults both fields, giving false and false.
      this(false, false, 3, (DefaultConstructorMarker)null);
   }

   /**
    * The marker is unused. E.g. mask 2 with cameraInitialized true yields copy(true,
    * state.isShooting); mask 0 uses both arguments.
    */
   public static CameraState copy$default(CameraState state, boolean cameraInitialized, boolean isShooting, int mask, Object marker) {
      if ((mask & 1) != 0) {
         cameraInitialized = state.cameraInitialized;
      }

      if ((mask & 2) != 0) {
         isShooting = state.isShooting;
      }

      return state.copy(cameraInitialized, isShooting);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CameraState)) {
         return false;
      } else {
         CameraState otherState = (CameraState)other;
         if (this.cameraInitialized != otherState.cameraInitialized) {
            return false;
         } else {
            return this.isShooting == otherState.isShooting;
         }
      }
   }

   public CameraState copy(boolean cameraInitialized, boolean isShooting) {
      return new CameraState(cameraInitialized, isShooting);
   }

   public int hashCode() {
      // E.g. (true, true) hashes to 1*31+1 = 32, (true, false) to 31, (false, true) to 1 and
      // (false, false) to 0.
      int result = this.cameraInitialized ? 1 : 0;
      result *= 31;
      result += this.isShooting ? 1 : 0;
      return result;
   }

   public String toString() {
      return "UgcCameraState(cameraInitialized=" + this.cameraInitialized + ", isShooting=" + this.isShooting + ')';
   }
}
