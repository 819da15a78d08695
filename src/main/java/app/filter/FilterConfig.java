/*
 * Mutable settings read by FilterRepositoryImpl: an empty path, which is the default, makes
 * fetchFilters fail with "no panel", and enabled switches on the file-backed filter manager. Null
 * paths are rejected.
 */
package app.filter;

import kotlin.jvm.internal.Intrinsics;

public final class FilterConfig {
   private boolean enabled;
   private String path = "";

   public final String getPath() {
      return this.path;
   }

   public final void setPath(String path) {
      Intrinsics.checkNotNullParameter(path, "<set-?>");
      this.path = path;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }
}
