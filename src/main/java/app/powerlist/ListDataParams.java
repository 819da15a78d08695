/*
 * Immutable power-list parameters holding an enabled flag, a label and a duration in milliseconds;
 * the label is not null-checked.
 */
package app.powerlist;

public final class ListDataParams extends PowerListParams {
   private final boolean enabled;
   private final String label;
   private final long durationMs;

   public ListDataParams(boolean enabled, String label, long durationMs) {
      this.enabled = enabled;
      this.label = label;
      this.durationMs = durationMs;
   }
}
