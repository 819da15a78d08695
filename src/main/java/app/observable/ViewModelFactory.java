/*
 * Declares a factory that creates a ViewModel of a given class, plus a static bridge that supplies
 * a default for the extras argument.
 */
package app.observable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public   interface ViewModelFactory  {
   public  abstract <T extends ViewModel> T create(Class<T> modelClass, ViewModelProvider.Factory extras);

   public  final class DefaultImpls {

      /**
       * A non-null marker throws; otherwise mask bit 2 drops extras, so mask 2 calls
       * create(modelClass, null).
       */
      public static ViewModel createDefault(ViewModelFactory deez, Class modelClass, ViewModelProvider.Factory extras, int mask, Object marker) {
         if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFragmentViewModel");
         } else {
            return deez.create(modelClass , (mask & 2) != 0 ? null : extras);
         }
      }
   }

}
