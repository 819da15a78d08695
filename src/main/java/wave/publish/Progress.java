/*
 * Immutable float holder whose text form is "progress:" followed by the value.
 */
package wave.publish;

public final class Progress {
   private final float value;

   public Progress(float value) {
      this.value = value;
   }

   public String toString() {
      return "progress:" + this.value;
   }
}
