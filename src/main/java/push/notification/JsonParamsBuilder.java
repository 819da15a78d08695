/*
 * Collects string, boolean and long values under string keys through chained put calls, then turns
 * the whole map into a JSONObject on demand. A later put with the same key replaces the earlier
 * value.
 */
package push.notification;

import java.util.HashMap;

import org.json.JSONObject;

public class JsonParamsBuilder {

   private HashMap<String, Object> params = new HashMap<>();

   public static JsonParamsBuilder create() {
      return new JsonParamsBuilder();
   }

   public JsonParamsBuilder putString(String key, String value) {
      Object result = params.put(key, value);
      discard(result);
      return this;
   }

   public JsonParamsBuilder putBoolean(String key, Boolean value) {
      Object result = params.put(key, value);
      discard(result);
      return this;
   }

   public JsonParamsBuilder putLong(String key, Long value) {
      Object result = params.put(key, value);
      discard(result);
      return this;
   }

   /**
    * Returns null instead of throwing if the JSONObject constructor fails, so callers must check
    * the result before using it.
    */
   public synchronized JSONObject toJsonObject() {
      try {
         return new JSONObject(params);
      } catch (Exception e) {
         e.printStackTrace();
      }
      return null;
   }

   private static void discard(Object obj) {
      // This method is intentionally empty to discard the return value of Map.put()
   }
}
