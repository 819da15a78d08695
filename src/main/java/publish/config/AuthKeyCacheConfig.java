/*
 * Reads the auth-key cache timeout in seconds from an A/B-test value, passing 600 seconds (ten
 * minutes) as its default.
 */
package publish.config;

import app.abtest2.AbTestManager;

public final class AuthKeyCacheConfig {

   public static final AuthKeyCacheConfig INSTANCE = new AuthKeyCacheConfig();

   public static final int DEFAULT_TIMEOUT_S = 600;

   private AuthKeyCacheConfig() {
   }

   public final int getCacheTimeout() {
      return AbTestManager.getInstance().getIntValue(true, "studio_authkey_cache_timeout_s", 31744, DEFAULT_TIMEOUT_S);
   }
}
