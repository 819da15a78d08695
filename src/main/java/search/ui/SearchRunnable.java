/*
 * Delayed task posted by SearchPageFragment's text watcher; when the main handler runs it, it
 * hands the captured query to the fragment's view model.
 */
package search.ui;

public final class SearchRunnable implements Runnable {
   final SearchPageFragment fragment;
   final String query;

   @Override
   public final void run() {
      SearchPageFragment.getViewModelOf(this.fragment).onSearchContentChanged(this.query);
   }

   public SearchRunnable(SearchPageFragment pageFragment, String text) {
      this.fragment = pageFragment;
      this.query = text;
   }
}
