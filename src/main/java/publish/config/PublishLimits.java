/*
 * Exposes a fixed default publish limit of 10 through a singleton.
 */
package publish.config;

public final class PublishLimits {

   public static final PublishLimits INSTANCE = new PublishLimits();

   private static final int DEFAULT_LIMIT = 10;

   private PublishLimits() {
   }

   public final int getDefaultLimit() {
      return DEFAULT_LIMIT;
   }
}
