/*
 * Observable controller with an onReady hook and a nested SessionListener whose open, close and
 * error callbacks default to no-ops, which DefaultImpls repeats as static no-ops.
 */
package app.ui.collapse;

import app.chat.notice.core.Observable;

public interface SessionController extends Observable {
   void onReady();

   public interface SessionListener {
      default void onOpen() {
      }

      default void onClose() {
      }

      default void onError() {
      }

      public static final class DefaultImpls {
         public static void onOpen(SessionListener sessionListener) {
         }

         public static void onClose(SessionListener sessionListener) {
         }

         public static void onError(SessionListener sessionListener) {
         }
      }
   }
}
