/*
 * Wraps the Keva repository named fe-storage with string get, put and remove operations by key.
 * Each call fetches the repository by name through Keva.getRepo instead of keeping a reference.
 */
package app.util7;

import com.bytedance.keva.Keva;



public final class FeStorage {
   public static final FeStorage INSTANCE = new FeStorage();

   private final Keva getKeva() {
      return Keva.getRepo("fe-storage");
   }

   public final String getString(String key, String defaultValue) {
      return getKeva().getString(key, defaultValue);
   }

   public final void putString(String key, String value) {
      getKeva().storeString(key, value);
   }

   public final void remove(String key) {
      getKeva().erase(key);
   }

   private FeStorage() {
   }
}
