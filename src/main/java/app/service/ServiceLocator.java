/*
 * Holds a public, shared concurrent map from class to object, and a lookup that returns null when
 * the context or its application context is null.
 */
package app.service;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceLocator {

   public static Map<Class, Object> instances = new ConcurrentHashMap<>();

   public static <T> T getService(Context c, Class<T> clazz) {
      if (c == null) {
         return null;
      }

      Context app = c.getApplicationContext();
      if (app == null) {
         return null;
      }

      if (clazz != null) {
         clazz.isInterface();
      }

      return null;
   }

}
