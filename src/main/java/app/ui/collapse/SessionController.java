package app.ui.collapse;

import base.Observable;

/**
 * Observable session controller with a single ready hook.
 */
public interface SessionController extends Observable {
   void onReady();

   public interface SessionListener {
      void onOpen();

      void onClose();

      void onError();

      /**
       * The bodies are empty, so a listener can forward any event here to ignore it.
       */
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
