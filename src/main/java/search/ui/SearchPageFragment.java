/*
 * Runs the search page: it wires the back arrow, the search bar's text changes and its keyboard
 * action to the search view model. Views are looked up lazily from the container view, so their
 * getters must not run before that view exists; onViewCreated is where they are first used. Typing
 * is debounced: each change cancels pending posts on the shared main handler and schedules a
 * SearchRunnable 200 ms later. onDestroy clears that handler so queued searches do not run.
 */
package search.ui;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import assem.BaseAssem;

import assem.vm.VMLazyKt;

import kotlin.jvm.functions.Function0;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.snail.search.impl.ui.SearchFragment;
import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.search.TuxSearchBar;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ext.KeyboardUtilsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import searchres.SearchIds;

import kotlin.text.StringsKt;

import kotlin.reflect.KClass;

import app.subscribe.VMScope;

public final class SearchPageFragment extends BaseAssem {
   public static final SearchPageFragment.Companion Companion = new SearchPageFragment.Companion(null);
   public Map<Integer, View> viewCache = new LinkedHashMap<>();
   private final Lazy searchBarLazy;
   private final Lazy searchPageBackArrowLazy;
   private final AssemVMLazy viewModelLazy;
   private final Lazy mainHandlerLazy;

   public SearchPageFragment() {
      super();
      final class SearchBarProvider extends Lambda<TuxSearchBar> implements Function0<TuxSearchBar> {
         @Override
         public final TuxSearchBar invoke() {
            return (TuxSearchBar) SearchPageFragment.this.getContainerView().findViewById(SearchIds.search_bar);
         }

         SearchBarProvider() {
            super(0);
         }
      }
      // The first getValue finds the view by id, and later calls reuse that same view.
      this.searchBarLazy = LazyKt.lazy(new SearchBarProvider());
      final class BackArrowProvider extends Lambda<TuxIconView> implements Function0<TuxIconView> {
         @Override
         public final TuxIconView invoke() {
            return (TuxIconView) SearchPageFragment.this.getContainerView().findViewById(SearchIds.search_page_back_arrow);
         }

         BackArrowProvider() {
            super(0);
         }
      }
      this.searchPageBackArrowLazy = LazyKt.lazy(new BackArrowProvider());
      VMScope.AssemVmPermissionScope scope = VMScope.AssemVmPermissionScope.INSTANCE;
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(SearchFragment.ViewModel.class);
      // The view model is keyed by AssemNameProvider's name, uses the permission scope and passes
      // state through IdentityBlock unchanged.
      this.viewModelLazy = VMLazyKt.assemViewModels(this, viewModelClass, scope, new AssemNameProvider(viewModelClass), IdentityBlock.INSTANCE, null);
      this.mainHandlerLazy = LazyKt.lazy(MainHandlerFactory.INSTANCE);
   }

   /**
    * Static accessors let the anonymous text watcher and SearchRunnable reach the private lazy
    * members.
    */
   public static final Handler getMainHandlerOf(SearchPageFragment fragment) {
      return fragment.getMainHandler();
   }

   public static final TuxSearchBar getSearchBarOf(SearchPageFragment fragment) {
      return fragment.getSearchBar();
   }

   public static final SearchFragment.ViewModel getViewModelOf(SearchPageFragment fragment) {
      return fragment.getViewModel();
   }

   private final TuxSearchBar getSearchBar() {
      return (TuxSearchBar) this.searchBarLazy.getValue();
   }

   private final TuxIconView getSearchPageBackArrow() {
      return (TuxIconView) this.searchPageBackArrowLazy.getValue();
   }

   private final SearchFragment.ViewModel getViewModel() {
      return (SearchFragment.ViewModel) this.viewModelLazy.getValue();
   }

   private final Handler getMainHandler() {
      return (Handler) this.mainHandlerLazy.getValue();
   }

   @Override
   public void onViewCreated(View view) {
      super.onViewCreated(view);
      SearchPageFragment fragment = this;
      this.getSearchPageBackArrow().setOnClickListener(clicked -> onBackArrowClick(view, fragment, clicked));
      // Opens the keyboard only when no search content exists yet, as on a fresh page; returning
      // with content leaves it closed.
      if (this.getViewModel().currentState().getSearchContent() == null) {
         KeyboardUtilsKt.showKeyboard(this.getSearchBar().getEditTextView());
      }

      this.getSearchBar().getEditTextView().addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable s) {
            // Skips edits that the edit view reports as its own text updates.
            if (getSearchBarOf(SearchPageFragment.this).getEditTextView().isUpdatingText()) {
               return;
            }

            // Requires non-empty text, so an empty field falls to the else branch. E.g. "  " trims
            // to length 0 and is cleared, while " a" is searched as typed, untrimmed.
            if (s != null && s.length() != 0 && StringsKt.trim(s).length() == 0) {
               // input made only of whitespace is cleared
               getSearchBarOf(SearchPageFragment.this).getEditTextView().setText("");
            } else {
               String text = String.valueOf(s);
               // Cancels any pending search, so typing "c", "ca", "cat" within 200 ms each
               // produces one search, for "cat".
               getMainHandlerOf(SearchPageFragment.this).removeCallbacksAndMessages(null);
               if (text.length() > 0) {
                  // search only after typing pauses for a moment
                  getMainHandlerOf(SearchPageFragment.this).postDelayed(new SearchRunnable(SearchPageFragment.this, text), 200L);
               } else {
                  // Empty text updates the view model at once, without the delay, and reopens the
                  // keyboard.
                  getViewModelOf(SearchPageFragment.this).onSearchContentChanged("");
                  KeyboardUtilsKt.showKeyboard(getSearchBarOf(SearchPageFragment.this).getEditTextView());
               }
            }
         }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }
      });
      // The listener's false result leaves the action unconsumed, so default handling still runs.
      this.getSearchBar().getEditTextView().setOnEditorActionListener((v, actionId, event) -> onEditorAction(fragment, v, actionId, event));
   }

   private static final void onBackArrowClick(View view, SearchPageFragment fragment, View clicked) {
      // Finds the nav controller from the view given to onViewCreated, not from the clicked arrow.
      Navigation.findNavController(view).navigateUp();
      Fragment host = fragment.getFragment();
      if (host != null) {
         KeyboardUtilsKt.clearFocusAndHideKeyboard(host);
      }
   }

   /**
    * Only hides the keyboard on the search action; the query itself is already driven by the text
    * watcher.
    */
   private static final boolean onEditorAction(SearchPageFragment fragment, TextView v, int actionId, KeyEvent event) {
      // 3 is the keyboard's search action
      if (actionId == 3) {
         Fragment host = fragment.getFragment();
         if (host != null) {
            KeyboardUtilsKt.clearFocusAndHideKeyboard(host);
         }
      }
      return false;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Drops queued SearchRunnables so none reach the view model after destruction.
      this.getMainHandler().removeCallbacksAndMessages(null);
   }

   /**
    * Holds no members besides its constructors.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
