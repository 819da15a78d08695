/*
 * Holds a title and subtitle that can only be read here, plus a selected flag that callers can
 * change.
 */
package ui.state;

public final class SelectableTitle {
   private String title;
   private String subtitle;
   private boolean selected;

   public final String getTitle() {
      return this.title;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final boolean isSelected() {
      return this.selected;
   }

   public final void setSelected(boolean selected) {
      this.selected = selected;
   }
}
